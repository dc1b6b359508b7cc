// Stand-in for the zio.aws.core module, which this project does not fetch: only what the model
// files call, written from those callers.
package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of the model classes' getX effects: the field it names was Absent. */
final case class AwsError(field: String)

object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    ZIO.fromOption(value.toOption).orElseFail(AwsError(name))
}
