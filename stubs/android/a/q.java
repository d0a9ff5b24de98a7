package android.a;

/**
 * Stand-in for data binding's ViewDataBinding.IncludedLayouts (obfuscated as android.a.q): the
 * layouts a bound layout includes. The app's layouts include none; their bindings pass null.
 */
public class q {
}
