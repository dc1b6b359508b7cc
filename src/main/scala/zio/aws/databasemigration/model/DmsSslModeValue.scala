/*
 * Mirrors the SDK's SSL-mode enum as a sealed Scala type. Each case object keeps its SDK constant
 * in unwrap, and wrap maps an SDK constant back to its case object, so wrap followed by unwrap
 * returns the constant passed in.
 */
package zio.aws.databasemigration.model

import software.amazon.awssdk.services.databasemigration.model

/** The SSL mode of a data provider: one value for each constant of the SDK enum. */
sealed abstract class DmsSslModeValue(val unwrap: model.DmsSslModeValue)
object DmsSslModeValue {
  /**
   * There is one case per listed SDK constant; a constant with no case here would throw a
   * MatchError.
   */
  def wrap(value: model.DmsSslModeValue): DmsSslModeValue = value match {
    case model.DmsSslModeValue.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
    case model.DmsSslModeValue.NONE                   => none
    case model.DmsSslModeValue.REQUIRE                => require
    case model.DmsSslModeValue.VERIFY_CA              => `verify-ca`
    case model.DmsSslModeValue.VERIFY_FULL            => `verify-full`
  }

  case object unknownToSdkVersion extends DmsSslModeValue(model.DmsSslModeValue.UNKNOWN_TO_SDK_VERSION)
  case object none extends DmsSslModeValue(model.DmsSslModeValue.NONE)
  case object require extends DmsSslModeValue(model.DmsSslModeValue.REQUIRE)
  case object `verify-ca` extends DmsSslModeValue(model.DmsSslModeValue.VERIFY_CA)
  case object `verify-full` extends DmsSslModeValue(model.DmsSslModeValue.VERIFY_FULL)
}
