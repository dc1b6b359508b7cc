/*
 * For several model classes, checks that buildAwsValue gives the same SDK object as one built by
 * hand, and that wrap then asEditable give the Scala value back. roundTrip makes both checks for
 * each test and returns the wrapped view. Each test then runs two of its getX effects: one on a
 * Present field, which must succeed with the value, and one on an Absent field, which must fail
 * with an AwsError naming it. The last test sends every SDK SSL-mode constant through wrap and
 * unwrap.
 */
package zio.aws.databasemigration.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.databasemigration.{model => sdk}
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

class ModelTest {
  private def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    // either puts the typed AwsError in Left, so a getter on an Absent field gives
    // Left(AwsError(field)) instead of throwing.
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())

  /** Builds the SDK object, checks it against the one expected (Absent fields null there), and
    * checks that wrapping it and asEditable give the value back; returns the wrapped view.
    */
  private def roundTrip[M, S, R](value: M, expected: S)(build: M => S, wrap: S => R, edit: R => M): R = {
    val built = build(value)
    // The SDK object built by hand sets only the Present fields. An Absent field written by
    // mistake, or a Present one dropped, makes the two unequal.
    assertEquals(expected, built)
    val readOnly = wrap(built)
    // Case-class equality compares every field, so asEditable must rebuild all of them, including
    // the Absent ones.
    assertEquals(value, edit(readOnly))
    readOnly
  }

  @Test def describeDataProvidersRequest(): Unit = {
    val value = DescribeDataProvidersRequest(
      filters = Present(List(Filter("engine", List("mysql", "postgres")), Filter("name", List("prod")))),
      maxRecords = Present(20)
    )
    val expected = sdk.DescribeDataProvidersRequest
      .builder()
      .filters(
        sdk.Filter.builder().name("engine").values("mysql", "postgres").build(),
        sdk.Filter.builder().name("name").values("prod").build()
      )
      .maxRecords(20)
      .build()
    // The nested Filters go through the round trip as well, so each one's values must come back as
    // the same strings in the same order.
    val readOnly = roundTrip(value, expected)(_.buildAwsValue(), DescribeDataProvidersRequest.wrap, _.asEditable)
    assertEquals(Right(20), run(readOnly.getMaxRecords))
    // marker was never set, so its getter fails and names the field.
    assertEquals(Left(AwsError("marker")), run(readOnly.getMarker))
  }

  @Test def docDbDataProviderSettings(): Unit = {
    val value = DocDbDataProviderSettings(
      serverName = Present("docdb.local"),
      port = Present(27017),
      databaseName = Present("catalog"),
      sslMode = Present(DmsSslModeValue.`verify-full`)
    )
    val expected = sdk.DocDbDataProviderSettings
      .builder()
      .serverName("docdb.local")
      .port(27017)
      .databaseName("catalog")
      .sslMode(sdk.DmsSslModeValue.VERIFY_FULL)
      .build()
    val readOnly = roundTrip(value, expected)(_.buildAwsValue(), DocDbDataProviderSettings.wrap, _.asEditable)
    // The enum field must come back as the Scala case object, not as the SDK constant.
    assertEquals(Right(DmsSslModeValue.`verify-full`), run(readOnly.getSslMode))
    assertEquals(Left(AwsError("certificateArn")), run(readOnly.getCertificateArn))
  }

  @Test def fleetAdvisorLsaAnalysisResponse(): Unit = {
    val value = FleetAdvisorLsaAnalysisResponse(lsaAnalysisId = Present("lsa-1"))
    val expected = sdk.FleetAdvisorLsaAnalysisResponse.builder().lsaAnalysisId("lsa-1").build()
    val readOnly = roundTrip(value, expected)(_.buildAwsValue(), FleetAdvisorLsaAnalysisResponse.wrap, _.asEditable)
    assertEquals(Right("lsa-1"), run(readOnly.getLsaAnalysisId))
    assertEquals(Left(AwsError("status")), run(readOnly.getStatus))
  }

  @Test def getTargetSelectionRulesRequest(): Unit = {
    // The identifier is a newtype over String, so "mp-1" is wrapped here and unwrapped again
    // before it is compared with a plain string below.
    val value = GetTargetSelectionRulesRequest(primitives.MigrationProjectIdentifier("mp-1"), "[]")
    val expected =
      sdk.GetTargetSelectionRulesRequest.builder().migrationProjectIdentifier("mp-1").selectionRules("[]").build()
    val readOnly = roundTrip(value, expected)(_.buildAwsValue(), GetTargetSelectionRulesRequest.wrap, _.asEditable)
    assertEquals(Right("mp-1"), run(readOnly.getMigrationProjectIdentifier.map(primitives.MigrationProjectIdentifier.unwrap)))
    assertEquals(Right("[]"), run(readOnly.getSelectionRules))
  }

  @Test def getTargetSelectionRulesResponse(): Unit = {
    val present = GetTargetSelectionRulesResponse(Present("[{}]"))
    val expected = sdk.GetTargetSelectionRulesResponse.builder().targetSelectionRules("[{}]").build()
    val readOnly = roundTrip(present, expected)(_.buildAwsValue(), GetTargetSelectionRulesResponse.wrap, _.asEditable)
    assertEquals(Right("[{}]"), run(readOnly.getTargetSelectionRules))
    // The all-Absent default gives an empty SDK builder, and its getter then fails and names the
    // field.
    val absent = roundTrip(GetTargetSelectionRulesResponse(), sdk.GetTargetSelectionRulesResponse.builder().build())(
      _.buildAwsValue(), GetTargetSelectionRulesResponse.wrap, _.asEditable)
    assertEquals(Left(AwsError("targetSelectionRules")), run(absent.getTargetSelectionRules))
  }

  @Test def mySqlDataProviderSettings(): Unit = {
    val value = MySqlDataProviderSettings(
      serverName = Present("mysql.local"),
      port = Present(3306),
      sslMode = Present(DmsSslModeValue.require),
      s3Path = Present("s3://certs/mysql.pem")
    )
    val expected = sdk.MySqlDataProviderSettings
      .builder()
      .serverName("mysql.local")
      .port(3306)
      .sslMode(sdk.DmsSslModeValue.REQUIRE)
      .s3Path("s3://certs/mysql.pem")
      .build()
    val readOnly = roundTrip(value, expected)(_.buildAwsValue(), MySqlDataProviderSettings.wrap, _.asEditable)
    assertEquals(Right(3306), run(readOnly.getPort))
    assertEquals(Left(AwsError("s3AccessRoleArn")), run(readOnly.getS3AccessRoleArn))
  }

  @Test def postgreSqlDataProviderSettings(): Unit = {
    val value = PostgreSqlDataProviderSettings(
      serverName = Present("pg.local"),
      port = Present(5432),
      databaseName = Present("orders"),
      sslMode = Present(DmsSslModeValue.`verify-ca`),
      certificateArn = Present("arn:cert"),
      s3AccessRoleArn = Present("arn:role")
    )
    val expected = sdk.PostgreSqlDataProviderSettings
      .builder()
      .serverName("pg.local")
      .port(5432)
      .databaseName("orders")
      .sslMode(sdk.DmsSslModeValue.VERIFY_CA)
      .certificateArn("arn:cert")
      .s3AccessRoleArn("arn:role")
      .build()
    val readOnly = roundTrip(value, expected)(_.buildAwsValue(), PostgreSqlDataProviderSettings.wrap, _.asEditable)
    assertEquals(Right("orders"), run(readOnly.getDatabaseName))
    assertEquals(Left(AwsError("s3Path")), run(readOnly.getS3Path))
  }

  @Test def progress(): Unit = {
    // totalObjects is written as 10L, and the check Right(10L) below passes only if the getter
    // yields a Long. The nested ProcessedObject must match the SDK object built inside expected
    // and must come back as the case class.
    val value = Progress(
      progressPercent = Present(42.5),
      totalObjects = Present(10L),
      processedObject = Present(ProcessedObject(Present("orders"), Present("table"), Present("source")))
    )
    val expected = sdk.Progress
      .builder()
      .progressPercent(42.5)
      .totalObjects(10L)
      .processedObject(sdk.ProcessedObject.builder().name("orders").`type`("table").endpointType("source").build())
      .build()
    val readOnly = roundTrip(value, expected)(_.buildAwsValue(), Progress.wrap, _.asEditable)
    assertEquals(Right(10L), run(readOnly.getTotalObjects))
    assertEquals(Left(AwsError("progressStep")), run(readOnly.getProgressStep))
  }

  @Test def replicationTaskAssessmentRunResultStatistic(): Unit = {
    val value = ReplicationTaskAssessmentRunResultStatistic(
      passed = Present(7),
      failed = Present(1),
      warning = Present(2),
      skipped = Present(3)
    )
    // The four counts differ, so a getter reading the wrong field would return the wrong number,
    // for example something other than 3 for skipped.
    val expected = sdk.ReplicationTaskAssessmentRunResultStatistic
      .builder()
      .passed(7)
      .failed(1)
      .warning(2)
      .skipped(3)
      .build()
    val readOnly =
      roundTrip(value, expected)(_.buildAwsValue(), ReplicationTaskAssessmentRunResultStatistic.wrap, _.asEditable)
    assertEquals(Right(3), run(readOnly.getSkipped))
    assertEquals(Left(AwsError("cancelled")), run(readOnly.getCancelled))
  }

  @Test def everySdkSslModeWrapsToItsOwnValueAndBack(): Unit = {
    // values() lists every constant of the SDK's Java enum, in declaration order.
    val constants = sdk.DmsSslModeValue.values().toList
    val wrapped = constants.map(DmsSslModeValue.wrap)
    // If the number of distinct results equals the number of constants, no two constants share a
    // case object.
    assertEquals(constants.size, wrapped.distinct.size)
    // Comparing whole lists also checks the order, and a constant with no case in wrap would
    // already have failed above with a MatchError.
    assertEquals(constants, wrapped.map(_.unwrap))
  }
}
