// Stand-in for kotlin.properties.ObservableProperty (scrambled name aa.a_2): a property delegate
// that holds its value, starting from the given one.
package aa;

import kotlin.properties.ObservableProperty;

public class a_2<T> extends ObservableProperty<T> {
    public a_2(T initialValue) {
        super(initialValue);
    }
}
