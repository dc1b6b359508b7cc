/*
 * Converts between the AWS SDK FleetAdvisorLsaAnalysisResponse and an immutable Scala case class
 * whose two string fields are zio-prelude Optionals. wrap exposes an SDK object as a ReadOnly
 * view, turning each nullable getter into Optional once, when the view is built. buildAwsValue
 * goes the other way through the SDK builder, setting only fields that are present. asReadOnly
 * chains the two, and asEditable copies a view back into the case class.
 */
package zio.aws.databasemigration.model

import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.internal.optionalFromNullable
object FleetAdvisorLsaAnalysisResponse {
  private lazy val zioAwsBuilderHelper
    : zio.aws.core.BuilderHelper[software.amazon.awssdk.services.databasemigration.model.FleetAdvisorLsaAnalysisResponse] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    def asEditable: FleetAdvisorLsaAnalysisResponse =
      FleetAdvisorLsaAnalysisResponse(
        lsaAnalysisId.map(value => value),
        status.map(value => value)
      )
    def lsaAnalysisId: zio.prelude.data.Optional[String]
    def status: zio.prelude.data.Optional[String]
    def getLsaAnalysisId: ZIO[Any, AwsError, String] =
      // Absent turns into a failed effect whose AwsError names the field "lsaAnalysisId", so
      // callers that require the value get a typed failure instead of handling Optional
      // themselves.
      AwsError.unwrapOptionField("lsaAnalysisId", lsaAnalysisId)
    def getStatus: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("status", status)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.databasemigration.model.FleetAdvisorLsaAnalysisResponse
  ) extends ReadOnly {
    override val lsaAnalysisId: zio.prelude.data.Optional[String] =
      // A null from the SDK getter becomes Absent. The val reads the SDK object once, so later
      // reads of the view reuse this result.
      optionalFromNullable(impl.lsaAnalysisId()).map(value => value)
    override val status: zio.prelude.data.Optional[String] =
      optionalFromNullable(impl.status()).map(value => value)
  }
  def wrap(
    impl: software.amazon.awssdk.services.databasemigration.model.FleetAdvisorLsaAnalysisResponse
  ): zio.aws.databasemigration.model.FleetAdvisorLsaAnalysisResponse.ReadOnly =
    new Wrapper(impl)
}
final case class FleetAdvisorLsaAnalysisResponse(
  lsaAnalysisId: zio.prelude.data.Optional[String] = zio.prelude.data.Optional.Absent,
  status: zio.prelude.data.Optional[String] = zio.prelude.data.Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.databasemigration.model.FleetAdvisorLsaAnalysisResponse = {
    import FleetAdvisorLsaAnalysisResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.databasemigration.model.FleetAdvisorLsaAnalysisResponse
      .builder()
      .optionallyWith(lsaAnalysisId.map(value => value))(_.lsaAnalysisId(_))
      .optionallyWith(status.map(value => value))(_.status(_))
      .build()
  }
  def asReadOnly
    : zio.aws.databasemigration.model.FleetAdvisorLsaAnalysisResponse.ReadOnly =
    // The SDK object is built first and then wrapped, so the view's fields are exactly what the
    // builder produced.
    zio.aws.databasemigration.model.FleetAdvisorLsaAnalysisResponse.wrap(buildAwsValue())
}
