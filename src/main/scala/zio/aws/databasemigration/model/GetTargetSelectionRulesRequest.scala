/*
 * Pairs the AWS SDK GetTargetSelectionRulesRequest with a case class holding two required fields:
 * a MigrationProjectIdentifier primitive and a selection-rules string. wrap exposes an SDK object
 * as a ReadOnly view. The view's getters cannot fail because neither field is optional.
 * buildAwsValue unwraps the identifier and sets both builder fields, and asReadOnly wraps the
 * object it builds.
 */
package zio.aws.databasemigration.model

import zio.ZIO
object GetTargetSelectionRulesRequest {
  private lazy val zioAwsBuilderHelper
    : zio.aws.core.BuilderHelper[software.amazon.awssdk.services.databasemigration.model.GetTargetSelectionRulesRequest] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetTargetSelectionRulesRequest =
      // Both values pass straight through. The case class has no defaults, so building it directly
      // requires both fields.
      GetTargetSelectionRulesRequest(migrationProjectIdentifier, selectionRules)
    def migrationProjectIdentifier
      : zio.aws.databasemigration.model.primitives.MigrationProjectIdentifier
    def selectionRules: String
    def getMigrationProjectIdentifier
      : ZIO[Any, Nothing, zio.aws.databasemigration.model.primitives.MigrationProjectIdentifier] =
      // The error type is Nothing, so callers have no AwsError path to handle. The optional
      // getters in the response model can fail with an AwsError.
      ZIO.succeed(migrationProjectIdentifier)
    def getSelectionRules: ZIO[Any, Nothing, String] =
      ZIO.succeed(selectionRules)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.databasemigration.model.GetTargetSelectionRulesRequest
  ) extends ReadOnly {
    override val migrationProjectIdentifier
      : zio.aws.databasemigration.model.primitives.MigrationProjectIdentifier =
      // The SDK's identifier is read into the primitive type eagerly, when the Wrapper is
      // constructed.
      zio.aws.databasemigration.model.primitives.MigrationProjectIdentifier(impl.migrationProjectIdentifier())
    override val selectionRules: String = impl.selectionRules()
  }
  def wrap(
    impl: software.amazon.awssdk.services.databasemigration.model.GetTargetSelectionRulesRequest
  ): zio.aws.databasemigration.model.GetTargetSelectionRulesRequest.ReadOnly = new Wrapper(impl)
}
final case class GetTargetSelectionRulesRequest(
  migrationProjectIdentifier: zio.aws.databasemigration.model.primitives.MigrationProjectIdentifier,
  selectionRules: String
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.databasemigration.model.GetTargetSelectionRulesRequest = {
    software.amazon.awssdk.services.databasemigration.model.GetTargetSelectionRulesRequest
      .builder()
      .migrationProjectIdentifier(
        zio.aws.databasemigration.model.primitives.MigrationProjectIdentifier
          .unwrap(migrationProjectIdentifier)
      )
      .selectionRules(selectionRules)
      .build()
  }
  def asReadOnly
    : zio.aws.databasemigration.model.GetTargetSelectionRulesRequest.ReadOnly =
    zio.aws.databasemigration.model.GetTargetSelectionRulesRequest.wrap(buildAwsValue())
}
