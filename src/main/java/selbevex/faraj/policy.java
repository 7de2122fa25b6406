package selbevex.faraj;

/** Another module of the app; the modules here only declare a field of it. */
public class policy {
}
