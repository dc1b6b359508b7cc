package zio.aws.databasemigration.model

import zio.prelude.Newtype

/** The scalar types the model classes name; the numeric ones are plain aliases of Scala's. */
package object primitives {
  type Integer = Int
  type IntegerOptional = Int
  type DoubleOptional = Double

  object MigrationProjectIdentifier extends Newtype[String]
  type MigrationProjectIdentifier = MigrationProjectIdentifier.Type
}
