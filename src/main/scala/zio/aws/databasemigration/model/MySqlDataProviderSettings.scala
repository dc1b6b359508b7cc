/*
 * Holds the optional MySQL data provider settings (server name, port, SSL mode, certificate ARN,
 * S3 path and S3 access role ARN) and converts them to and from the AWS SDK model. buildAwsValue
 * hands each field to an SDK builder. wrap puts an SDK object behind the ReadOnly view, whose vals
 * read the SDK getters once. asReadOnly chains these two steps, and ReadOnly.asEditable copies a
 * view back into the case class.
 */
package zio.aws.databasemigration.model

import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/**
 * Every field defaults to Absent, so MySqlDataProviderSettings() is a valid value with nothing
 * set; the fields are immutable and are changed through copy.
 */
final case class MySqlDataProviderSettings(
  serverName: Optional[String] = Optional.Absent,
  port: Optional[primitives.IntegerOptional] = Optional.Absent,
  sslMode: Optional[DmsSslModeValue] = Optional.Absent,
  certificateArn: Optional[String] = Optional.Absent,
  s3Path: Optional[String] = Optional.Absent,
  s3AccessRoleArn: Optional[String] = Optional.Absent
) {
  /**
   * Builds a new SDK object on every call. The map(value => value) calls are identity, except that
   * port is boxed to java.lang.Integer for the SDK setter and sslMode is unwrapped to the SDK's
   * own type.
   */
  def buildAwsValue(): software.amazon.awssdk.services.databasemigration.model.MySqlDataProviderSettings = {
    import MySqlDataProviderSettings.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.databasemigration.model.MySqlDataProviderSettings
      .builder()
      .optionallyWith(serverName.map(value => value))(_.serverName(_))
      .optionallyWith(port.map(value => value: java.lang.Integer))(_.port(_))
      .optionallyWith(sslMode.map(value => value.unwrap))(_.sslMode(_))
      .optionallyWith(certificateArn.map(value => value))(_.certificateArn(_))
      .optionallyWith(s3Path.map(value => value))(_.s3Path(_))
      .optionallyWith(s3AccessRoleArn.map(value => value))(_.s3AccessRoleArn(_))
      .build()
  }

  /**
   * Goes through the SDK builder, so the read-only view is built from the SDK object, not from
   * this case class.
   */
  def asReadOnly: MySqlDataProviderSettings.ReadOnly = MySqlDataProviderSettings.wrap(buildAwsValue())
}
object MySqlDataProviderSettings {
  /**
   * Lazy, so one helper is created on first build and shared.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.databasemigration.model.MySqlDataProviderSettings] =
    BuilderHelper.apply

  /**
   * Shared read view over the settings; in this code it is implemented by Wrapper and reached
   * through wrap or asReadOnly.
   */
  trait ReadOnly {
    
    /**
     * Passes the six values by position, so their order must match the case class constructor;
     * adding a field means updating this call, the abstract members and Wrapper together.
     */
    def asEditable: MySqlDataProviderSettings = MySqlDataProviderSettings(
      serverName.map(value => value),
      port.map(value => value),
      sslMode.map(value => value),
      certificateArn.map(value => value),
      s3Path.map(value => value),
      s3AccessRoleArn.map(value => value)
    )

    def serverName: Optional[String]
    def port: Optional[primitives.IntegerOptional]
    def sslMode: Optional[DmsSslModeValue]
    def certificateArn: Optional[String]
    def s3Path: Optional[String]
    def s3AccessRoleArn: Optional[String]
    
    /**
     * These getters fail with an AwsError naming the field when it is Absent, instead of returning
     * an Optional.
     */
    def getServerName: zio.ZIO[Any, zio.aws.core.AwsError, String] = AwsError.unwrapOptionField("serverName", serverName)
    
    def getPort: zio.ZIO[Any, zio.aws.core.AwsError, primitives.IntegerOptional] = AwsError.unwrapOptionField("port", port)
    
    def getSslMode: zio.ZIO[Any, zio.aws.core.AwsError, DmsSslModeValue] = AwsError.unwrapOptionField("sslMode", sslMode)
    
    def getCertificateArn: zio.ZIO[Any, zio.aws.core.AwsError, String] = AwsError.unwrapOptionField("certificateArn", certificateArn)
    
    def getS3Path: zio.ZIO[Any, zio.aws.core.AwsError, String] = AwsError.unwrapOptionField("s3Path", s3Path)
    
    def getS3AccessRoleArn: zio.ZIO[Any, zio.aws.core.AwsError, String] = AwsError.unwrapOptionField("s3AccessRoleArn", s3AccessRoleArn)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.databasemigration.model.MySqlDataProviderSettings
  ) extends MySqlDataProviderSettings.ReadOnly {
    
    /**
     * Each field is read once into a val when wrapped, and a null from the SDK object becomes
     * Absent rather than Present(null).
     */
    override val serverName: Optional[String] = optionalFromNullable(impl.serverName()).map(value => value)

    override val port: Optional[primitives.IntegerOptional] = optionalFromNullable(impl.port())
      .map(value => value)

    override val sslMode: Optional[DmsSslModeValue] =
      // Turns the SDK value into DmsSslModeValue through DmsSslModeValue.wrap, the counterpart of
      // the unwrap step in buildAwsValue.
      optionalFromNullable(impl.sslMode()).map(value => DmsSslModeValue.wrap(value))

    override val certificateArn: Optional[String] = optionalFromNullable(impl.certificateArn())
      .map(value => value)

    override val s3Path: Optional[String] = optionalFromNullable(impl.s3Path()).map(value => value)

    override val s3AccessRoleArn: Optional[String] = optionalFromNullable(impl.s3AccessRoleArn())
      .map(value => value)
  }

  /**
   * Wrapper reads all six SDK getters when it is constructed, so the returned view keeps the
   * values the SDK object held at wrap time.
   */
  def wrap(
    impl: software.amazon.awssdk.services.databasemigration.model.MySqlDataProviderSettings
  ): MySqlDataProviderSettings.ReadOnly = new Wrapper(impl)
}
