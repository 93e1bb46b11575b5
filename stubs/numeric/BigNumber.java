// Plain stand-in for a scrambled library name that app.util.Helpers refers to (only the members
// Helpers uses), so that Helpers compiles.
package numeric;

import java.math.BigInteger;

public final class BigNumber {
    private BigInteger value;

    public BigNumber(BigInteger value) {
        this.value = value;
    }

    public BigNumber copy() {
        return new BigNumber(value);
    }

    public BigNumber add(BigNumber other) {
        value = value.add(other.value);
        return this;
    }
}
