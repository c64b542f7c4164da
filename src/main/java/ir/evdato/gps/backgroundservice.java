package ir.evdato.gps;

/** Named only as a field type by the other modules; it has no code of its own. */
public class backgroundservice {
}
