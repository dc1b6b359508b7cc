package zio.aws.databasemigration.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{ AwsError, BuilderHelper }
import zio.prelude.data.Optional

/** @param filters
  *   Filters applied to the data providers described in the form of key-value pairs.
  * @param maxRecords
  *   The maximum number of records to include in the response. If more records exist than the specified `MaxRecords`
  *   value, a pagination token called a marker is included in the response so that the remaining results can be
  *   retrieved.
  * @param marker
  *   An optional pagination token provided by a previous request. If this parameter is specified, the response includes
  *   only records beyond the marker, up to the value specified by `MaxRecords`.
  */
final case class DescribeDataProvidersRequest(
  filters: Optional[Iterable[Filter]] = Optional.Absent,
  maxRecords: Optional[primitives.IntegerOptional] = Optional.Absent,
  marker: Optional[String] = Optional.Absent
) {
  /**
   * Only Present fields are set on the builder; an Absent field leaves the SDK field unset, so it
   * is omitted from the request rather than sent as an empty value.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.databasemigration.model.DescribeDataProvidersRequest = {
    import DescribeDataProvidersRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.databasemigration.model.DescribeDataProvidersRequest
      .builder()
      .optionallyWith(filters.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.filters
      )
      .optionallyWith(maxRecords.map(value => value: java.lang.Integer))(_.maxRecords)
      .optionallyWith(marker.map(value => value))(_.marker)
      .build()
  }

  /**
   * Round-trips through the SDK object, so the view sees Filters as a List whatever Iterable was
   * given.
   */
  def asReadOnly: DescribeDataProvidersRequest.ReadOnly =
    DescribeDataProvidersRequest.wrap(buildAwsValue())
}
object DescribeDataProvidersRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.databasemigration.model.DescribeDataProvidersRequest
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DescribeDataProvidersRequest =
      DescribeDataProvidersRequest(
        filters.map(value => value.map(item => item.asEditable)),
        maxRecords.map(value => value),
        marker.map(value => value)
      )
    def filters: Optional[List[Filter.ReadOnly]]
    def maxRecords: Optional[primitives.IntegerOptional]
    def marker: Optional[String]
    /**
     * Fails with an AwsError naming the field when it is Absent, instead of returning an Optional.
     */
    def getFilters: ZIO[Any, AwsError, List[Filter.ReadOnly]] =
      AwsError.unwrapOptionField("filters", filters)
    def getMaxRecords: ZIO[Any, AwsError, primitives.IntegerOptional] =
      AwsError.unwrapOptionField("maxRecords", maxRecords)
    def getMarker: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("marker", marker)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.databasemigration.model.DescribeDataProvidersRequest
  ) extends DescribeDataProvidersRequest.ReadOnly {
    /**
     * Built once per wrapper, so later reads reuse these values; a null from the SDK becomes
     * Absent.
     */
    override val filters: Optional[List[Filter.ReadOnly]] =
      zio.aws.core.internal
        .optionalFromNullable(impl.filters())
        .map(value => value.asScala.map(item => Filter.wrap(item)).toList)
    override val maxRecords: Optional[primitives.IntegerOptional] =
      zio.aws.core.internal
        .optionalFromNullable(impl.maxRecords())
        .map(value => value: primitives.IntegerOptional)
    override val marker: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.marker()).map(value => value)
  }
  def wrap(
    impl: software.amazon.awssdk.services.databasemigration.model.DescribeDataProvidersRequest
  ): DescribeDataProvidersRequest.ReadOnly = new Wrapper(impl)
}
