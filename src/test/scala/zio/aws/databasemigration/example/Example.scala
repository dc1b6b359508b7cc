/*
 * Each getX effect goes through run, which turns a failure into a Left. The port was set, so it
 * prints as Right(5432), while the certificate ARN was never set and prints as a Left.
 */
package zio.aws.databasemigration.example

import zio.{Runtime, Unsafe, ZIO}
import zio.aws.databasemigration.model.{DmsSslModeValue, PostgreSqlDataProviderSettings}
import zio.prelude.data.Optional.Present

/** Builds PostgreSQL data-provider settings, turns them into the SDK object and reads that back. */
object Example {
  private def run[A](effect: ZIO[Any, Any, A]): Either[Any, A] =
    // either moves the typed error into the success value, so getOrThrow throws only on a defect
    // or an interruption.
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())

  def main(args: Array[String]): Unit = {
    val settings = PostgreSqlDataProviderSettings(
      serverName = Present("pg.example.internal"),
      port = Present(5432),
      databaseName = Present("orders"),
      sslMode = Present(DmsSslModeValue.`verify-full`)
    )
    val sdkSettings = settings.buildAwsValue()
    println(s"SDK object: $sdkSettings")

    val readOnly = PostgreSqlDataProviderSettings.wrap(sdkSettings)
    println(s"wrapped serverName: ${readOnly.serverName}")
    println(s"getPort: ${run(readOnly.getPort)}")
    println(s"getCertificateArn: ${run(readOnly.getCertificateArn)}")
  }
}
