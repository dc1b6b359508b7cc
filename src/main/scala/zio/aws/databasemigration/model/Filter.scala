package zio.aws.databasemigration.model

import scala.jdk.CollectionConverters._

/** @param name
  *   The name of the filter.
  * @param values
  *   The filter value, which can be one or more values.
  */
final case class Filter(name: String, values: Iterable[String]) {
  def buildAwsValue(): software.amazon.awssdk.services.databasemigration.model.Filter =
    software.amazon.awssdk.services.databasemigration.model.Filter
      .builder()
      .name(name)
      .values(values.asJavaCollection)
      .build()
}
object Filter {
  trait ReadOnly {
    def asEditable: Filter = Filter(name, values)
    def name: String
    def values: List[String]
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.databasemigration.model.Filter)
      extends ReadOnly {
    override val name: String = impl.name()
    override val values: List[String] = impl.values().asScala.toList
  }
  def wrap(impl: software.amazon.awssdk.services.databasemigration.model.Filter): Filter.ReadOnly =
    new Wrapper(impl)
}
