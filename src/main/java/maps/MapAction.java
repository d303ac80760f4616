package maps;

/** The action run when an adapted map listener fires. */
public interface MapAction {
    void handle();
}
