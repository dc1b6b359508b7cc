/*
 * Converts the AWS SDK's Database Migration Progress model to and from an immutable Scala case
 * class with Optional fields. wrap puts an SDK object behind the ReadOnly view, and asEditable
 * copies that view into a Progress. buildAwsValue goes back through the SDK builder, and
 * asReadOnly chains both directions, so a case class reads through the same interface as an SDK
 * object.
 */
package zio.aws.databasemigration.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable

import zio.ZIO

import zio.prelude.data.Optional
object Progress {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.databasemigration.model.Progress] =
    BuilderHelper.apply

  trait ReadOnly {

    /**
     * The nested processedObject goes through its own asEditable, so the whole tree becomes case
     * classes.
     */
    def asEditable: Progress = Progress(
      progressPercent.map(value => value),
      totalObjects.map(value => value),
      progressStep.map(value => value),
      processedObject.map(value => value.asEditable)
    )

    def progressPercent: Optional[primitives.DoubleOptional]
    def totalObjects: Optional[Long]
    def progressStep: Optional[String]
    def processedObject: Optional[ProcessedObject.ReadOnly]

    /**
     * Each getter can yield a value only when the field is present, so an absent field surfaces as
     * an AwsError failure labelled with the field name.
     */
    def getProgressPercent: ZIO[Any, AwsError, primitives.DoubleOptional] =
      AwsError.unwrapOptionField("progressPercent", progressPercent)
    def getTotalObjects: ZIO[Any, AwsError, Long] =
      AwsError.unwrapOptionField("totalObjects", totalObjects)
    def getProgressStep: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("progressStep", progressStep)
    def getProcessedObject: ZIO[Any, AwsError, ProcessedObject.ReadOnly] =
      AwsError.unwrapOptionField("processedObject", processedObject)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.databasemigration.model.Progress
  ) extends ReadOnly {

    /**
     * These are vals, so each SDK getter is read once when the wrapper is built, and a null from
     * the SDK becomes Absent.
     */
    override val progressPercent: Optional[primitives.DoubleOptional] =
      optionalFromNullable(impl.progressPercent())
        .map(value => value: primitives.DoubleOptional)
    override val totalObjects: Optional[Long] =
      optionalFromNullable(impl.totalObjects()).map(value => value: Long)
    override val progressStep: Optional[String] =
      optionalFromNullable(impl.progressStep()).map(value => value)
    override val processedObject: Optional[ProcessedObject.ReadOnly] =
      optionalFromNullable(impl.processedObject())
        .map(value => ProcessedObject.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.databasemigration.model.Progress
  ): ReadOnly = new Wrapper(impl)
}

final case class Progress(
  progressPercent: Optional[primitives.DoubleOptional] = Optional.Absent,
  totalObjects: Optional[Long] = Optional.Absent,
  progressStep: Optional[String] = Optional.Absent,
  processedObject: Optional[ProcessedObject] = Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.databasemigration.model.Progress = {
    import Progress.zioAwsBuilderHelper.BuilderOps
    // optionallyWith calls a builder setter only for present fields and leaves absent ones unset;
    // numbers are boxed to java.lang.Double and java.lang.Long for the SDK builder.
    software.amazon.awssdk.services.databasemigration.model.Progress
      .builder()
      .optionallyWith(progressPercent.map(value => value: java.lang.Double))(
        _.progressPercent
      )
      .optionallyWith(totalObjects.map(value => value: java.lang.Long))(
        _.totalObjects
      )
      .optionallyWith(progressStep.map(value => value))(_.progressStep)
      .optionallyWith(processedObject.map(value => value.buildAwsValue()))(
        _.processedObject
      )
      .build()
  }

  /**
   * Round-trips through a newly built SDK object rather than exposing the case class fields
   * directly.
   */
  def asReadOnly: Progress.ReadOnly = Progress.wrap(buildAwsValue())
}
