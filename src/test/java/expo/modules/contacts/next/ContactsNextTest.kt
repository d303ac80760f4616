/*
 * Exercises ContactsNextModule and its per-field function objects against a contacts content
 * provider registered under the contacts authority before each test. Contacts are created through
 * the module, then read and changed by calling set, get, add, update and delete function objects
 * directly, each taking the coroutine scope and an argument array whose first element is the
 * contact. The tests cover name fields and full-name assembly, photo and favourite, list-valued
 * fields, whole-contact replacement and patching, and detail maps with filtering and paging. The
 * last test checks the type each function-object thunk reports.
 */
package expo.modules.contacts.next

import android.net.Uri
import android.provider.ContactsContract
import app.dispatch.ConverterSwitch
import contactsprovider.ContactsProviderStandIn
import expo.modules.contacts.next.GetContactDetailsRequest.Field
import expo.modules.contacts.next.records.ContactQueryOptions
import expo.modules.contacts.next.records.contact.CreateContactRecord
import expo.modules.contacts.next.records.contact.PatchContactRecord
import expo.modules.contacts.next.records.fields.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The shape shared by the function objects, so they can be kept in lists and handed to fails.
 */
private typealias Fn = suspend (CoroutineScope, Array<Any?>) -> Any?

@RunWith(RobolectricTestRunner::class)
class ContactsNextTest {
  // Rebuilt in setUp after the provider is registered; wholeContacts relies on the store being
  // empty at the start of a test.
  private lateinit var m: ContactsNextModule

  @Before fun setUp() {
    Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)
    m = ContactsNextModule(RuntimeEnvironment.getApplication())
  }

  // Creates a contact through the module, using the default record unless one is given, and casts
  // the result.
  private suspend fun CoroutineScope.new(r: CreateContactRecord = CreateContactRecord()) =
    m.createContact(this, arrayOf(r)) as Contact

  // Runs f inside runBlocking so an exception from the suspend call reaches assertThrows, which
  // checks it against e.
  private fun fails(e: Class<out Throwable>, f: Fn, vararg a: Any?) {
    assertThrows(e) { runBlocking { f(this, arrayOf(*a)) } }
  }

  @Test fun nameFields() = runBlocking<Unit> {
    val c = new()
    val names = listOf<Pair<Fn, Fn>>(
      SetGivenNameFunction() to GetGivenNameFunction, SetMiddleNameFunction() to GetMiddleNameFunction(),
      SetFamilyNameFunction() to GetFamilyNameFunction(), SetPrefix() to GetPrefix(), SetSuffix() to GetSuffix(),
      SetPhoneticGivenName() to GetPhoneticGivenName())
    // Setter i stores "n$i", so given name gets n0, middle n1, family n2, prefix n3, suffix n4 and
    // phonetic given n5.
    names.forEachIndexed { i, (set, _) -> set(this, arrayOf(c, "n$i")) }
    // These are called through the one-argument invoke in the function object's scope instead of
    // with an explicit coroutine scope.
    with(SetPhoneticMiddleName()) { invoke(arrayOf(c, "pm")) }
    with(SetPhoneticFamilyName()) { invoke(arrayOf(c, "pf")) }
    with(SetCompany()) { invoke(arrayOf(c, "co")) }
    // Department is written through PatchContact with a one-field patch.
    PatchContact()(this, arrayOf(c, PatchContactRecord(Field.DEPARTMENT to "dep")))
    names.forEachIndexed { i, (_, get) -> assertEquals("n$i", get(this, arrayOf(c))) }
    assertEquals("pm", GetPhoneticMiddleName()(this, arrayOf(c)))
    assertEquals("pf", with(GetPhoneticFamilyName()) { invoke(arrayOf(c)) })
    assertEquals("co", with(GetCompany()) { invoke(arrayOf(c)) })
    assertEquals("dep", with(GetDepartment()) { invoke(arrayOf(c)) })
    // Prefix, given, middle, family and suffix are joined with spaces into n3 n0 n1 n2 n4; the
    // phonetic names and company are left out.
    assertEquals("n3 n0 n1 n2 n4", c.getFullName())
    SetMiddleNameFunction()(this, arrayOf(c, null))
    // A null middle name drops it and its space from the full name.
    assertEquals("n3 n0 n2 n4", c.getFullName())
    // A contact id missing from the provider gives IllegalArgumentException; a non-string value or
    // a non-contact first argument fails the cast.
    fails(IllegalArgumentException::class.java, GetPrefix(), Contact("999", m.contactRepository))
    fails(ClassCastException::class.java, SetPrefix(), c, 5)
    fails(ClassCastException::class.java, GetSuffix(), "id")
  }

  @Test fun imageAndFavourite() = runBlocking<Unit> {
    val c = new()
    // A temp file whose file URI is handed to SetImage as the photo source.
    val img = File.createTempFile("img", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    assertNull(GetImageUri()(this, arrayOf(c)))
    SetImage()(this, arrayOf(c, Uri.fromFile(img).toString()))
    // Once a photo is set, the URI is the contact's display_photo under the contacts authority;
    // setting null removes it again.
    assertEquals("content://com.android.contacts/contacts/${c.id}/display_photo", GetImageUri()(this, arrayOf(c)))
    SetImage()(this, arrayOf(c, null))
    assertNull(GetImageUri()(this, arrayOf(c)))
    // false, true, false also checks that the flag turns off after being set.
    for (f in listOf(false, true, false)) {
      SetFavourite()(this, arrayOf(c, f))
      assertEquals(f, GetFavourite()(this, arrayOf(c)))
    }
  }

  @Test fun listFields() = runBlocking<Unit> {
    val c = new()
    // A second contact owns a phone row that c must not be able to change.
    val other = new(CreateContactRecord(phones = listOf(PhoneRecord.New("9"))))
    AddEmail()(this, arrayOf(c, EmailRecord.New("a@x")))
    AddEmail()(this, arrayOf(c, EmailRecord.New("b@x", "work")))
    val emails = GetEmails()(this, arrayOf(c)) as List<*>
    // Emails read back in insertion order; the first has no label and the second keeps work.
    assertEquals(listOf("a@x" to null, "b@x" to "work"), emails.map { (it as EmailRecord.Existing).address to it.label })
    assertTrue(c.deleteEmail(emails[0] as EmailRecord.Existing))
    assertEquals(emails.drop(1), GetEmails()(this, arrayOf(c)))

    c.addPhone(PhoneRecord.New("1")); c.addPhone(PhoneRecord.New("2"))
    // Phones come back in the order added, so p1 has number 1 and p2 has number 2.
    val (p1, p2) = c.getAllPhones()
    assertTrue(c.updatePhone(p2.copy(number = "3")))
    assertTrue(c.deletePhone(p1))
    val foreign = other.getAllPhones()[0]
    // Both the update and the delete of another contact's phone through c return false, and that
    // phone stays as it was.
    assertFalse(c.updatePhone(foreign.copy(number = "0")) || c.deletePhone(foreign))
    assertEquals(listOf(p2.copy(number = "3")), c.getAllPhones())
    assertEquals(listOf(foreign), other.getAllPhones())

    c.addAddress(AddressRecord.New(street = "Main 1")); c.addAddress(AddressRecord.New(city = "Oslo"))
    val (a1, a2) = c.getAddresses()
    // Update changes a1's city and delete removes a2; both report true.
    assertTrue(c.updateAddress(a1.copy(city = "Bergen")) && c.deleteAddress(a2))
    assertEquals(listOf(a1.copy(city = "Bergen")), c.getAddresses())

    c.addDate(DateRecord.New("1990-04-01", "birthday")); c.addDate(DateRecord.New("2020-01-01"))
    assertEquals(listOf("1990-04-01", "2020-01-01"), c.getDates().map { it.date })

    // AddRelation returns the new row id as a String, which the Existing records use to rename Ann
    // to Cy and delete Bo.
    val r = listOf("Ann", "Bo").map { AddRelation(this, arrayOf(c, RelationRecord.New(it))) }
    UpdateRelation(this, arrayOf(c, RelationRecord.Existing(r[0] as String, "Cy")))
    DeleteRelation(this, arrayOf(c, RelationRecord.Existing(r[1] as String, "Bo")))
    assertEquals(listOf(RelationRecord.Existing(r[0] as String, "Cy")), c.relations.getAll())

    for (u in listOf("a.io", "b.io")) AddUrlAddress(this, arrayOf(c, UrlAddressRecord.New(u)))
    val urls = GetUrlAddresses(this, arrayOf(c)) as List<*>
    assertEquals(listOf("a.io", "b.io"), urls.map { (it as UrlAddressRecord.Existing).url })
    // AddEmail takes only the New form; an Existing record fails the cast.
    fails(ClassCastException::class.java, AddEmail(), c, emails[1])
  }

  @Test fun wholeContacts() = runBlocking<Unit> {
    val none = arrayOf<Any?>()
    assertEquals(false, m.hasAnyContact(this, none))
    val c = new(CreateContactRecord(givenName = "Ann", emails = listOf(EmailRecord.New("a@x"))))
    new()
    assertEquals(2, m.getContactCount(this, none))
    assertEquals(true, m.hasAnyContact(this, none))
    // updateContact replaces the whole contact: Ann and the email are gone, and only the family
    // name and phone of the new record remain.
    c.updateContact(CreateContactRecord(familyName = "Lee", phones = listOf(PhoneRecord.New("5"))))
    assertEquals("Lee", c.getFullName())
    assertEquals(emptyList<Any>(), GetEmails()(this, arrayOf(c)))
    PatchContact()(this, arrayOf(c, PatchContactRecord(Field.GIVEN_NAME to "Bo")))
    // A patch changes only the listed field, so Lee is kept.
    assertEquals("Bo Lee", c.getFullName())
    SetFavourite()(this, arrayOf(c, true))
    // Patching favourite with null clears it to false; the phone from the replacement is
    // untouched.
    PatchContact()(this, arrayOf(c, PatchContactRecord(Field.IS_FAVOURITE to null)))
    assertEquals(false, GetFavourite()(this, arrayOf(c)))
    assertEquals(listOf("5"), c.getAllPhones().map { it.number })
    // FULL_NAME is refused as a patch field.
    fails(IllegalArgumentException::class.java, PatchContact(), c, PatchContactRecord(Field.FULL_NAME to "x"))
    val delete = DeleteContact()
    // The second delete finds nothing and returns false, leaving one of the two contacts.
    assertEquals(true, with(delete) { invoke(arrayOf(c)) })
    assertEquals(false, with(delete) { invoke(arrayOf(c)) })
    assertEquals(1, m.getContactCount(this, none))
  }

  @Test fun details() = runBlocking<Unit> {
    val c = new(CreateContactRecord("Ann", familyName = "Bo", isFavourite = true, emails = listOf(EmailRecord.New("a@x"))))
    new(CreateContactRecord("Cid")); val d = new(CreateContactRecord("Annie"))
    // Only id and the requested fields appear, keyed by field name, whatever order the set is in.
    assertEquals(mapOf("id" to c.id, "emails" to c.emails.getAll(), "givenName" to "Ann", "isFavourite" to true),
      GetFormattedContactDetails()(this, arrayOf(c, setOf(Field.IS_FAVOURITE, Field.GIVEN_NAME, Field.EMAILS))))
    assertEquals(25, (GetFormattedContactDetails()(this, arrayOf(c, Field.entries.toSet())) as Map<*, *>).size)
    val names = setOf(Field.FULL_NAME)
    val all = m.getAllWithDetails(this, arrayOf(names, ContactQueryOptions())) as List<*>
    // Results are sorted by full name: Ann Bo, Annie, Cid.
    assertEquals(listOf("Ann Bo", "Annie", "Cid"), all.map { (it as Map<*, *>)["fullName"] })
    // A LIKE match on "NN", case-insensitive in SQLite, finds Ann Bo and Annie; offset 1 with
    // limit 1 leaves only Annie.
    assertEquals(listOf(mapOf("id" to d.id, "fullName" to "Annie")),
      m.getAllWithDetails(this, arrayOf(names, ContactQueryOptions("NN", limit = 1, offset = 1))))
    assertEquals("display_name LIKE ?", ConverterSwitch(23)("display_name"))
    assertEquals("_id = ?", ConverterSwitch(24)("_id"))
  }

  @Test fun typeThunks() {
    // Locates the directory of the compiled Contact class so every class in the package can be
    // loaded by name.
    val dir = File(Contact::class.java.getResource("Contact.class")!!.toURI()).parentFile
    val types = dir.list()!!.filter { it.endsWith(".class") }.mapNotNull {
      // Only classes with an INSTANCE field holding a Function0 count; every other class maps to
      // null and is dropped.
      val thunk = Class.forName("expo.modules.contacts.next." + it.removeSuffix(".class")).fields
        .find { f -> f.name == "INSTANCE" }?.get(null) as? Function0<*>
      // Each string is cut at " (" and stripped of lower-case package prefixes, so kotlin.String?
      // becomes String?.
      thunk?.invoke()?.toString()?.substringBefore(" (")?.replace(Regex("[a-z.]+\\.(?=[A-Z])"), "")
    }.groupingBy { it }.eachCount()
    // A census of the thunk types, so adding or changing a function object whose thunk reports one
    // of these types changes the expected counts.
    assertEquals(mapOf("Contact" to 40, "class Contact" to 7, "String?" to 10, "String" to 1, "boolean" to 1,
      "Set<ContactField>" to 1, "CreateContactRecord" to 1, "class AddressRecord\$Existing" to 2,
      "class AddressRecord\$New" to 1, "class DateRecord\$Existing" to 1, "class DateRecord\$New" to 1,
      "EmailRecord\$New" to 1, "EmailRecord\$Existing" to 1, "PhoneRecord\$New" to 1, "PhoneRecord\$Existing" to 2,
      "RelationRecord\$New" to 1, "RelationRecord\$Existing" to 2, "UrlAddressRecord\$New" to 1,
      "UrlAddressRecord\$Existing" to 1), types)
  }
}
