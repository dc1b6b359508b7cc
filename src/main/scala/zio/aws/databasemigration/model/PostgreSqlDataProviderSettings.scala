/*
 * Converts PostgreSQL data provider settings between an immutable case class whose fields are all
 * optional and the AWS SDK model, which is built through a builder. buildAwsValue copies each
 * present field into the SDK builder. wrap goes the other way and exposes an SDK object as a
 * ReadOnly view in which SDK nulls become Absent. asReadOnly chains the two steps, and
 * ReadOnly.asEditable copies a view back into a case class. The ReadOnly getters turn a missing
 * field into a failed effect.
 */
package zio.aws.databasemigration.model

import zio.prelude.data.{Optional => ZOptional}
import software.amazon.awssdk.services.databasemigration.model.{
  PostgreSqlDataProviderSettings => AwsPostgreSqlDataProviderSettings
}
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}

/** Provides information that defines a PostgreSQL data provider.
  *
  * @param serverName
  *   The name of the server where the data provider resides.
  * @param port
  *   The port where the data provider listens.
  * @param databaseName
  *   The name of the PostgreSQL database where the data provider resides.
  * @param sslMode
  *   The SSL mode to use for the SSL connection.
  * @param certificateArn
  *   The Amazon Resource Name (ARN) for the certificate.
  * @param s3Path
  *   The Amazon S3 path where the certificate is located.
  * @param s3AccessRoleArn
  *   The Amazon Resource Name (ARN) for the service access role.
  */
final case class PostgreSqlDataProviderSettings(
    serverName: ZOptional[String] = zio.prelude.data.Optional.Absent,
    port: ZOptional[primitives.IntegerOptional] =
      zio.prelude.data.Optional.Absent,
    databaseName: ZOptional[String] = zio.prelude.data.Optional.Absent,
    sslMode: ZOptional[DmsSslModeValue] = zio.prelude.data.Optional.Absent,
    certificateArn: ZOptional[String] = zio.prelude.data.Optional.Absent,
    s3Path: ZOptional[String] = zio.prelude.data.Optional.Absent,
    s3AccessRoleArn: ZOptional[String] = zio.prelude.data.Optional.Absent
) {
  /**
   * Starts from a fresh SDK builder, and optionallyWith calls a setter only when its field is
   * present, so absent fields stay unset on the built object. port is converted to
   * java.lang.Integer and sslMode is passed through unwrap, to match the SDK setter types.
   */
  def buildAwsValue()
      : AwsPostgreSqlDataProviderSettings = PostgreSqlDataProviderSettings
    .zioAwsBuilderHelper
    .BuilderOps(AwsPostgreSqlDataProviderSettings.builder())
    .optionallyWith(serverName.map(value => value))(_.serverName(_))
    .optionallyWith(port.map(value => value: java.lang.Integer))(_.port(_))
    .optionallyWith(databaseName.map(value => value))(_.databaseName(_))
    .optionallyWith(sslMode.map(value => value.unwrap))(_.sslMode(_))
    .optionallyWith(certificateArn.map(value => value))(_.certificateArn(_))
    .optionallyWith(s3Path.map(value => value))(_.s3Path(_))
    .optionallyWith(s3AccessRoleArn.map(value => value))(_.s3AccessRoleArn(_))
    .build()

  /**
   * Goes through a newly built SDK object rather than reading this instance's fields directly, so
   * the view always holds the values the SDK model received.
   */
  def asReadOnly: PostgreSqlDataProviderSettings.ReadOnly =
    PostgreSqlDataProviderSettings.wrap(buildAwsValue())
}
object PostgreSqlDataProviderSettings {
  /**
   * Lazy and held by the companion, so one helper is created on first use and shared by every
   * buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[AwsPostgreSqlDataProviderSettings] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies each accessor positionally in declaration order, so an absent field stays absent in
     * the new case class.
     */
    def asEditable: PostgreSqlDataProviderSettings =
      PostgreSqlDataProviderSettings(
        serverName.map(value => value),
        port.map(value => value),
        databaseName.map(value => value),
        sslMode.map(value => value),
        certificateArn.map(value => value),
        s3Path.map(value => value),
        s3AccessRoleArn.map(value => value)
      )
    def serverName: ZOptional[String]
    def port: ZOptional[primitives.IntegerOptional]
    def databaseName: ZOptional[String]
    def sslMode: ZOptional[DmsSslModeValue]
    def certificateArn: ZOptional[String]
    def s3Path: ZOptional[String]
    def s3AccessRoleArn: ZOptional[String]
    /**
     * Each get method succeeds with the value when it is present; otherwise it fails through
     * AwsError.unwrapOptionField, given the field's name, so calling getServerName on a view built
     * with no server name fails with "serverName".
     */
    def getServerName: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("serverName", serverName)
    def getPort: ZIO[Any, AwsError, primitives.IntegerOptional] =
      AwsError.unwrapOptionField("port", port)
    def getDatabaseName: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("databaseName", databaseName)
    def getSslMode: ZIO[Any, AwsError, DmsSslModeValue] =
      AwsError.unwrapOptionField("sslMode", sslMode)
    def getCertificateArn: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("certificateArn", certificateArn)
    def getS3Path: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("s3Path", s3Path)
    def getS3AccessRoleArn: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("s3AccessRoleArn", s3AccessRoleArn)
  }
  private final class Wrapper(
      impl: AwsPostgreSqlDataProviderSettings
  ) extends zio.aws.databasemigration.model.PostgreSqlDataProviderSettings.ReadOnly {
    /**
     * Declared as vals, so each SDK getter is read once when the Wrapper is constructed, and a
     * null result becomes Absent through optionalFromNullable.
     */
    override val serverName: ZOptional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.serverName()).map(value => value)
    override val port: ZOptional[primitives.IntegerOptional] =
      zio.aws.core.internal.optionalFromNullable(impl.port())
        .map(value => value: primitives.IntegerOptional)
    override val databaseName: ZOptional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.databaseName()).map(value => value)
    /**
     * Re-wraps the SDK enum value as DmsSslModeValue, reversing the unwrap done in buildAwsValue.
     */
    override val sslMode: ZOptional[DmsSslModeValue] =
      zio.aws.core.internal.optionalFromNullable(impl.sslMode())
        .map(value => DmsSslModeValue.wrap(value))
    override val certificateArn: ZOptional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.certificateArn()).map(value => value)
    override val s3Path: ZOptional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.s3Path()).map(value => value)
    override val s3AccessRoleArn: ZOptional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.s3AccessRoleArn()).map(value => value)
  }
  /**
   * Wrapper is private, so this method is the only way to obtain its ReadOnly view; the SDK object
   * is read once, when construction fills the vals.
   */
  def wrap(
      impl: AwsPostgreSqlDataProviderSettings
  ): zio.aws.databasemigration.model.PostgreSqlDataProviderSettings.ReadOnly =
    new Wrapper(impl)
}
