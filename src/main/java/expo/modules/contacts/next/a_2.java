package expo.modules.contacts.next;

import lambdas.ThunkFunction;

/**
 * This is bound to a ContactsNextModule. o picks one of seven calls: 0 to 5 by explicit case, and
 * 6 or any other value through the default.
 */
public final class a_2 implements ThunkFunction {
    public final int o;
    public final ContactsNextModule p;

    public a_2(ContactsNextModule contactsNextModule, int kind) {
        this.o = kind;
        this.p = contactsNextModule;
    }

    @Override // lambdas.ThunkFunction
    public final Object invoke() {
        int kind = this.o;
        ContactsNextModule contactsNextModule = this.p;
        // Callers fix the case number at construction, so renumbering the cases changes which call
        // existing instances make.
        switch (kind) {
            case 0:
                return ContactsNextModule.f(contactsNextModule);
            case 1:
                return ContactsNextModule.c(contactsNextModule);
            case 2:
                return ContactsNextModule.e(contactsNextModule);
            case 3:
                return ContactsNextModule.g(contactsNextModule);
            case 4:
                return ContactsNextModule.b(contactsNextModule);
            case 5:
                return ContactsNextModule.h(contactsNextModule);
            default:
                return ContactsNextModule.d(contactsNextModule);
        }
    }
}
