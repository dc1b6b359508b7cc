// Stand-in for the zio.aws.core module, which this project does not fetch: only what the model
// files call, written from those callers.
package zio.aws.core

import zio.prelude.data.Optional

package object internal {
  def optionalFromNullable[A](value: A): Optional[A] =
    if (value == null) Optional.Absent else Optional.Present(value)
}
