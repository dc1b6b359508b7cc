/*
 * Holds the name, type and endpoint type of the object a migration task is processing, each
 * optional, and converts between it and the SDK's ProcessedObject. buildAwsValue sets only the
 * Present fields on the SDK builder. wrap reads the SDK getters into a ReadOnly view, turning null
 * into Absent, and that view's asEditable copies the fields back into the case class.
 */
package zio.aws.databasemigration.model

import software.amazon.awssdk.services.databasemigration.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The object that a migration task is working on, as reported in its Progress. */
final case class ProcessedObject(
  name: Optional[String] = Optional.Absent,
  `type`: Optional[String] = Optional.Absent,
  endpointType: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): model.ProcessedObject = {
    import ProcessedObject.zioAwsBuilderHelper.BuilderOps
    // Absent fields are never passed to the builder, so the SDK object returns null for them,
    // which Wrapper turns back into Absent.
    model.ProcessedObject
      .builder()
      .optionallyWith(name.map(value => value))(_.name(_))
      .optionallyWith(`type`.map(value => value))(_.`type`(_))
      .optionallyWith(endpointType.map(value => value))(_.endpointType(_))
      .build()
  }
}
object ProcessedObject {
  /**
   * One helper serves every build; its BuilderOps adds the optionallyWith calls used above.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ProcessedObject] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ProcessedObject = ProcessedObject(
      name.map(value => value),
      `type`.map(value => value),
      endpointType.map(value => value)
    )
    def name: Optional[String]
    def `type`: Optional[String]
    def endpointType: Optional[String]
  }
  final private class Wrapper(impl: model.ProcessedObject) extends ReadOnly {
    override val name: Optional[String] = optionalFromNullable(impl.name()).map(value => value)
    override val `type`: Optional[String] = optionalFromNullable(impl.`type`()).map(value => value)
    override val endpointType: Optional[String] = optionalFromNullable(impl.endpointType()).map(value => value)
  }
  def wrap(impl: model.ProcessedObject): ProcessedObject.ReadOnly = new Wrapper(impl)
}
