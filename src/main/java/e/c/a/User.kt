/*
 * Holds an optional id, email and name with value equality, and writes them to a JsonStream as
 * three named entries in a fixed order.
 */
package e.c.a

import java.io.IOException

class User(
  val id: String? = null,
  val email: String? = null,
  val name: String? = null
) : JsonStream.Streamable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as User

    if (id != other.id) return false
    if (email != other.email) return false
    if (name != other.name) return false

    return true
  }

  /**
   * Combines the three field hashes with the factor 31, using 0 for null, so equal users get equal
   * hashes.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (email?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    return result
  }
  @Throws(IOException::class)
  override fun toStream(writer: JsonStream) {
    writer.j()

    writer.z0("id")
    writer.t0(id)
    writer.z0("email")
    writer.t0(email)
    writer.z0("name")
    writer.t0(name)

    writer.z()
  }
}
