package zio.aws.databasemigration.model

import zio.aws.core.BuilderHelper
import software.amazon.awssdk.services.databasemigration.model
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError

/** Provides information that defines a DocumentDB data provider.
  *
  * @param serverName
  *   The name of the DocumentDB server to which DMS connects.
  * @param port
  *   \- Respresents an integer value of DocumentDB's Port
  * @param databaseName
  *   The name of the DocumentDB database to which DMS connects.
  * @param sslMode
  *   The SSL mode used to connect to the DocumentDB endpoint.
  * @param certificateArn
  *   The Amazon Resource Name (ARN) of the certificate used for SSL connection.
  */
final case class DocDbDataProviderSettings(
  serverName: Optional[String] = Optional.Absent,
  port: Optional[primitives.IntegerOptional] = Optional.Absent,
  databaseName: Optional[String] = Optional.Absent,
  sslMode: Optional[DmsSslModeValue] = Optional.Absent,
  certificateArn: Optional[String] = Optional.Absent
) {
  /**
   * Absent fields skip their builder setter, so the SDK object leaves them null rather than
   * holding a placeholder value.
   */
  def buildAwsValue(): model.DocDbDataProviderSettings =
    DocDbDataProviderSettings.zioAwsBuilderHelper
      .BuilderOps(software.amazon.awssdk.services.databasemigration.model.DocDbDataProviderSettings.builder())
      .optionallyWith(serverName.map(value => value))(_.serverName(_))
      .optionallyWith(port.map(value => value: java.lang.Integer))(_.port(_))
      .optionallyWith(databaseName.map(value => value))(_.databaseName(_))
      .optionallyWith(sslMode.map(value => value.unwrap))(_.sslMode(_))
      .optionallyWith(certificateArn.map(value => value))(_.certificateArn(_))
      .build()

  /**
   * Goes through a full SDK build and back, so the read-only view shows exactly what the SDK
   * object holds.
   */
  def asReadOnly: DocDbDataProviderSettings.ReadOnly = DocDbDataProviderSettings.wrap(buildAwsValue())
}
object DocDbDataProviderSettings {

  /** The read only version of DocDbDataProviderSettings.
    */
  trait ReadOnly {
    /**
     * Copies every field back into a new editable case class.
     */
    def asEditable: DocDbDataProviderSettings = DocDbDataProviderSettings(
      serverName = serverName.map(value => value),
      port = port.map(value => value),
      databaseName = databaseName.map(value => value),
      sslMode = sslMode.map(value => value),
      certificateArn = certificateArn.map(value => value)
    )
    def serverName: Optional[String]
    def port: Optional[primitives.IntegerOptional]
    def databaseName: Optional[String]
    def sslMode: Optional[DmsSslModeValue]
    def certificateArn: Optional[String]
    /**
     * Each getter fails with an AwsError naming the field when that field is Absent, instead of
     * returning a default.
     */
    def getServerName: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("serverName", serverName)
    def getPort: ZIO[Any, AwsError, primitives.IntegerOptional] = AwsError.unwrapOptionField("port", port)
    def getDatabaseName: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("databaseName", databaseName)
    def getSslMode: ZIO[Any, AwsError, DmsSslModeValue] = AwsError.unwrapOptionField("sslMode", sslMode)
    def getCertificateArn: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("certificateArn", certificateArn)
  }
  final private class Wrapper(impl: model.DocDbDataProviderSettings) extends DocDbDataProviderSettings.ReadOnly {
    /**
     * optionalFromNullable turns each null SDK field into Absent; the vals read the SDK object
     * once, at construction.
     */
    override val serverName: Optional[String] = optionalFromNullable(impl.serverName()).map(value => value)
    override val port: Optional[primitives.IntegerOptional] =
      optionalFromNullable(impl.port()).map(value => value: primitives.IntegerOptional)
    override val databaseName: Optional[String] = optionalFromNullable(impl.databaseName()).map(value => value)
    override val sslMode: Optional[DmsSslModeValue] =
      optionalFromNullable(impl.sslMode()).map(value => DmsSslModeValue.wrap(value))
    override val certificateArn: Optional[String] = optionalFromNullable(impl.certificateArn()).map(value => value)
  }

  def wrap(impl: model.DocDbDataProviderSettings): DocDbDataProviderSettings.ReadOnly = new Wrapper(impl)
  lazy private val zioAwsBuilderHelper: BuilderHelper[model.DocDbDataProviderSettings] = BuilderHelper.apply
}
