package expo.modules.contacts.next;

import kotlin.jvm.functions.Function0;

/**
 * This is bound to a ContactsNextModule. kind picks the value it makes: 0 to 5 by explicit case,
 * and 6 or any other value through the default.
 */
public final class ModuleValueThunk implements Function0 {
    public final int kind;
    public final ContactsNextModule module;

    public ModuleValueThunk(ContactsNextModule contactsNextModule, int kind) {
        this.kind = kind;
        this.module = contactsNextModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers fix the case number at construction, so renumbering the cases changes which call
        // existing instances make.
        switch (kind) {
            case 0:
                return ContactsNextModule.makeContentResolver(module);
            case 1:
                return ContactsNextModule.makeContactRepository(module);
            case 2:
                return ContactsNextModule.makeContactMapper(module);
            case 3:
                return ContactsNextModule.makeGetContactCount(module);
            case 4:
                return ContactsNextModule.makeHasAnyContact(module);
            case 5:
                return ContactsNextModule.makeGetAllWithDetails(module);
            default:
                return ContactsNextModule.makeCreateContact(module);
        }
    }
}
