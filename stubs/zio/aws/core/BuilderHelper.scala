// Stand-in for the zio.aws.core module, which this project does not fetch: only what the model
// files call, written from those callers.
package zio.aws.core

import software.amazon.awssdk.utils.builder.SdkBuilder
import zio.prelude.data.Optional

/** Sets the Present fields of an SDK builder whose build() gives T. */
class BuilderHelper[T] {
  implicit class BuilderOps[B <: SdkBuilder[B, T]](builder: B) {
    /** Calls the setter only when the value is Present; an Absent value leaves the builder as it is. */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): BuilderOps[B] =
      BuilderOps(value.fold(builder)(setter(builder)))
    def optionallyWith[A](value: Optional[A])(setter: (B, A) => B): BuilderOps[B] =
      optionallyWith(value)(setter.curried)
    def build(): T = builder.build()
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
