// Stand-in for androidx.core's Consumer under the decompile's name (handed on: a subinterface).
package consumer;

import androidx.core.util.Consumer;

public interface ValueConsumer extends Consumer<Object> {
}
