// Stand-in for Bouncy Castle's Ed25519Signer buffer (a private class there) under the decompile's
// name: collects the message, then signs or verifies it through the real Ed25519 key classes.
package engines;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * reset() here only zeroes count and leaves the message bytes in buf, while Bouncy Castle's buffer
 * also wipes them.
 */
public final class SignerBuffer extends ByteArrayOutputStream {
    public final int kind;

    public SignerBuffer(int kind) {
        this.kind = kind;
    }

    public synchronized byte[] generateSignature(Ed25519PrivateKeyParameters privateKey) {
        byte[] signature = new byte[Ed25519PrivateKeyParameters.SIGNATURE_SIZE];
        privateKey.sign(Ed25519.Algorithm.Ed25519, null, buf, 0, count, signature, 0);
        reset();
        return signature;
    }

    public synchronized boolean verifySignature(Ed25519PublicKeyParameters publicKey, byte[] signature) {
        if (signature.length != Ed25519.SIGNATURE_SIZE) {
            reset();
            return false;
        }
        boolean result = publicKey.verify(Ed25519.Algorithm.Ed25519, null, buf, 0, count, signature, 0);
        reset();
        return result;
    }
}
