package expo.modules.contacts.next.records

/**
 * Which contacts to list, sorted by display name: those whose name contains [name] (all when null),
 * skipping [offset] of them and giving at most [limit].
 */
data class ContactQueryOptions(
  val name: String? = null,
  val limit: Int? = null,
  val offset: Int? = null
)
