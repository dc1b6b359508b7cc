/*
 * Converts a response holding one optional target-selection-rules string between this case class
 * and the AWS SDK model. buildAwsValue fills the SDK builder, and wrap puts an SDK object behind a
 * ReadOnly view. asReadOnly runs both in turn, and asEditable copies the view back into a case
 * class.
 */
package zio.aws.databasemigration.model

import software.amazon.awssdk.services.databasemigration.model
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

final case class GetTargetSelectionRulesResponse(
  targetSelectionRules: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): model.GetTargetSelectionRulesResponse = {
    import GetTargetSelectionRulesResponse.zioAwsBuilderHelper.BuilderOps
    model
      .GetTargetSelectionRulesResponse
      .builder()
      .optionallyWith(targetSelectionRules.map(value => value))(_.targetSelectionRules)
      .build()
  }

  def asReadOnly: GetTargetSelectionRulesResponse.ReadOnly =
    GetTargetSelectionRulesResponse.wrap(buildAwsValue())
}
object GetTargetSelectionRulesResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetTargetSelectionRulesResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetTargetSelectionRulesResponse =
      GetTargetSelectionRulesResponse(targetSelectionRules.map(value => value))
    def targetSelectionRules: Optional[String]

    def getTargetSelectionRules
      : zio.ZIO[Any, zio.aws.core.AwsError, String] =
      // Yields the string, or fails with an AwsError naming "targetSelectionRules" when the value
      // is Absent.
      zio.aws.core.AwsError.unwrapOptionField("targetSelectionRules", targetSelectionRules)
  }

  final private class Wrapper(impl: model.GetTargetSelectionRulesResponse)
      extends ReadOnly {
    override val targetSelectionRules: Optional[String] =
      // A null from the SDK getter becomes Absent here.
      optionalFromNullable(impl.targetSelectionRules()).map(value => value)
  }

  def wrap(impl: model.GetTargetSelectionRulesResponse): ReadOnly =
    new Wrapper(impl)
}
