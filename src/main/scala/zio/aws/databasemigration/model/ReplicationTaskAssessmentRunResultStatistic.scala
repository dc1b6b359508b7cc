/*
 * Converts assessment-run result counts between an immutable Scala case class and the AWS SDK Java
 * model. The case class fills a Java builder, setting only the counts that are present. The
 * companion's wrap turns a Java object into a ReadOnly view, mapping null counts to Absent.
 * asEditable copies that view back into a case class, and the get accessors fail with an AwsError
 * when a count is absent.
 */
package zio.aws.databasemigration.model

import software.amazon.awssdk.services.databasemigration.model.{
  ReplicationTaskAssessmentRunResultStatistic => JReplicationTaskAssessmentRunResultStatistic
}
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional

final case class ReplicationTaskAssessmentRunResultStatistic(
  passed: Optional[primitives.Integer] = Optional.Absent,
  failed: Optional[primitives.Integer] = Optional.Absent,
  error: Optional[primitives.Integer] = Optional.Absent,
  warning: Optional[primitives.Integer] = Optional.Absent,
  cancelled: Optional[primitives.Integer] = Optional.Absent,
  skipped: Optional[primitives.Integer] = Optional.Absent
) {
  /**
   * Each optionallyWith calls the named builder setter only when the field is Present, so an
   * absent count stays unset in the Java object rather than becoming zero; values are boxed to
   * java.lang.Integer to match the setters.
   */
  def buildAwsValue(): JReplicationTaskAssessmentRunResultStatistic = {
    ReplicationTaskAssessmentRunResultStatistic
      .zioAwsBuilderHelper
      .BuilderOps(JReplicationTaskAssessmentRunResultStatistic.builder())
      .optionallyWith(passed.map(value => value: java.lang.Integer))(_.passed)
      .optionallyWith(failed.map(value => value: java.lang.Integer))(_.failed)
      .optionallyWith(error.map(value => value: java.lang.Integer))(_.error)
      .optionallyWith(warning.map(value => value: java.lang.Integer))(_.warning)
      .optionallyWith(cancelled.map(value => value: java.lang.Integer))(_.cancelled)
      .optionallyWith(skipped.map(value => value: java.lang.Integer))(_.skipped)
      .build()
  }

  /**
   * Round-trips through the Java model: passed = Present(3) reads back as Present(3), and an
   * Absent field reads back as Absent because the unset getter returns null.
   */
  def asReadOnly: ReplicationTaskAssessmentRunResultStatistic.ReadOnly =
    ReplicationTaskAssessmentRunResultStatistic.wrap(buildAwsValue())
}

object ReplicationTaskAssessmentRunResultStatistic {
  /**
   * Created lazily on the first buildAwsValue call and shared by every instance.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[JReplicationTaskAssessmentRunResultStatistic] =
    BuilderHelper.apply

  /** This interface contains read-only accessors for the fields of [[ReplicationTaskAssessmentRunResultStatistic]].
    */
  trait ReadOnly {
    /**
     * The identity maps copy each field unchanged, so converting a case class to ReadOnly and back
     * yields an equal case class.
     */
    def asEditable: ReplicationTaskAssessmentRunResultStatistic =
      ReplicationTaskAssessmentRunResultStatistic(
        passed.map(value => value),
        failed.map(value => value),
        error.map(value => value),
        warning.map(value => value),
        cancelled.map(value => value),
        skipped.map(value => value)
      )

    def passed: Optional[primitives.Integer]

    def failed: Optional[primitives.Integer]

    def error: Optional[primitives.Integer]

    def warning: Optional[primitives.Integer]

    def cancelled: Optional[primitives.Integer]

    def skipped: Optional[primitives.Integer]

    /**
     * Succeeds with the count when present; when absent, fails with an AwsError naming the field
     * "passed". The other get methods follow the same rule with their own field names.
     */
    def getPassed: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("passed", passed)

    def getFailed: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("failed", failed)

    def getError: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("error", error)

    def getWarning: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("warning", warning)

    def getCancelled: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("cancelled", cancelled)

    def getSkipped: zio.ZIO[Any, zio.aws.core.AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("skipped", skipped)
  }

  /**
   * Each getter of impl is read once, when the wrapper is built, and the result is stored in a
   * val.
   */
  final private class Wrapper(impl: JReplicationTaskAssessmentRunResultStatistic)
      extends ReplicationTaskAssessmentRunResultStatistic.ReadOnly {
    override val passed: Optional[primitives.Integer] =
      zio.aws.core.internal.optionalFromNullable(impl.passed()).map(value => value: primitives.Integer)
    override val failed: Optional[primitives.Integer] =
      zio.aws.core.internal.optionalFromNullable(impl.failed()).map(value => value: primitives.Integer)
    override val error: Optional[primitives.Integer] =
      zio.aws.core.internal.optionalFromNullable(impl.error()).map(value => value: primitives.Integer)
    override val warning: Optional[primitives.Integer] =
      zio.aws.core.internal.optionalFromNullable(impl.warning()).map(value => value: primitives.Integer)
    override val cancelled: Optional[primitives.Integer] =
      zio.aws.core.internal.optionalFromNullable(impl.cancelled()).map(value => value: primitives.Integer)
    override val skipped: Optional[primitives.Integer] =
      zio.aws.core.internal.optionalFromNullable(impl.skipped()).map(value => value: primitives.Integer)
  }

  /**
   * Since Wrapper is private, this is the only way to obtain it, and asReadOnly relies on it.
   */
  def wrap(impl: JReplicationTaskAssessmentRunResultStatistic): ReplicationTaskAssessmentRunResultStatistic.ReadOnly =
    new Wrapper(impl)
}
