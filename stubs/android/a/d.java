package android.a;

/**
 * Stand-in for data binding's DataBindingComponent (obfuscated as android.a.d): the holder of
 * binding adapters a binding may be given. The app's bindings use none, so it has no members.
 */
public interface d {
}
