package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.net.Uri
import android.opengl.Matrix
import android.text.TextUtils

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player.Commands
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.drm.MediaDrmCallbackException

import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.FutureCallback
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.decoder.Mode
import com.google.zxing.qrcode.encoder.Encoder
import encoding.VersionSize

import org.bouncycastle.util.Arrays

import androidx.media3.datasource.DataSource.Factory as DataSourceFactory
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource.Factory as HttpDataSourceFactory
import androidx.media3.datasource.StatsDataSource

import androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest
import androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest

import encoding.Edge
import encoding.EncoderChecks

import org.bouncycastle.crypto.modes.CBCBlockCipher
import engines.SignerBuffer

import fileutil.FileHelpers

import mediautil.Checks
import androidx.media3.common.util.Util

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.crypto.params.ParametersWithRandom

import session.ControllerInfo
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import session.MediaSessionImpl
import session.SessionUtils

import spherical.RotationQueue

import okio.Path


import app.util.Helpers

import com.google.zxing.qrcode.decoder.Version

import zxingcommon.CharsetEncoderSet

import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.UUID

import kotlin.math.sqrt

import org.bouncycastle.crypto.BlockCipher
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.CryptoServicesRegistrar
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.Signer
import org.bouncycastle.crypto.Wrapper

/**
 * The unchecked-cast suppression covers reading owner back as a HashMap<String, String> when
 * license request headers are built.
 */
@Suppress("UNCHECKED_CAST")
class ModalHandler : FutureCallback<Any?>, Wrapper, Signer {
    /**
     * Set once by a constructor: 0 and 3 edit cache entries, 1 handles the session callback, 2
     * wraps keys, 4 encodes QR content, 5 sends DRM requests, 6 checks spatialization and 8 holds
     * matrices; any other value passed to the Int constructor gives the signer.
     */
    val mode: Int
    /**
     * Holds the CacheEntry in mode 0, the ControllerInfo in mode 1, the CBCBlockCipher in mode 2,
     * a coil.disk.c_2 in mode 3, the content string in mode 4, the data source factory in mode 5,
     * the Spatializer in mode 6, and a SignerBuffer for the signer.
     */
    val payload: Any
    /**
     * Holds the per-file written flags in modes 0 and 3, the Commands in mode 1, the
     * ParametersWithIV after init in mode 2, the CharsetEncoderSet in mode 4, the default license
     * URL in mode 5, and the private key while signing.
     */
    var state: Any? = null
    /**
     * Holds the cache in modes 0 and 3, the session in mode 1, the SecureRandom in mode 2, the
     * error correction level in mode 4, the extra header map in mode 5, and the public key while
     * verifying.
     */
    var owner: Any? = null
    /**
     * Means the editor is closed in modes 0 and 3, play was requested in mode 1, wrapping in mode
     * 2, GS1 content in mode 4, forcing the default URL in mode 5, immersive audio in mode 6, and
     * signing for the signer.
     */
    var active = false

    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            // Two 16-float arrays, the size android.opengl.Matrix uses for a 4x4 matrix, plus a
            // RotationQueue; every other mode value gets a SignerBuffer.
            8 -> {
                payload = FloatArray(16)
                state = FloatArray(16)
                owner = RotationQueue()
            }
            else -> payload = SignerBuffer(4)
        }
    }

    /**
     * The two flags in state record which of the entry's two files were opened, matching the two
     * clean and dirty paths that CacheEntry builds.
     */
    constructor(cache: DiskLruCache, entry: CacheEntry) {
        mode = 0
        owner = cache
        payload = entry
        state = BooleanArray(2)
    }

    constructor(cache: coil.disk.e_2, entry: coil.disk.c_2) {
        mode = 3
        owner = cache
        payload = entry
        state = BooleanArray(2)
    }

    constructor(defaultLicenseUrl: String?, forceDefaultLicenseUrl: Boolean, dataSourceFactory: HttpDataSourceFactory) {
        mode = 5
        // Forcing the default URL requires one to exist, so passing true together with a null or
        // empty URL fails this check.
        Checks.checkArgument(!forceDefaultLicenseUrl || !TextUtils.isEmpty(defaultLicenseUrl))
        payload = dataSourceFactory
        state = defaultLicenseUrl
        active = forceDefaultLicenseUrl
        // Starts empty; executeKeyRequest copies whatever it holds into every license request.
        owner = HashMap<Any?, Any?>()
    }

    constructor(content: String, charset: Charset, isGS1: Boolean, errorCorrectionLevel: ErrorCorrectionLevel) {
        mode = 4
        payload = content
        active = isGS1
        // The CharsetEncoderSet built from the content and charset supplies the candidate charsets
        // that addCandidates and encode iterate over.
        state = CharsetEncoderSet(content, charset)
        owner = errorCorrectionLevel
    }

    constructor(sessionImpl: MediaSessionImpl, controller: ControllerInfo, play: Boolean, playInfo: Commands?) {
        mode = 1
        owner = sessionImpl
        payload = controller
        active = play
        state = playInfo
    }

    constructor(spatializer: Spatializer) {
        mode = 6
        payload = spatializer
        // Records whether immersive audio is available: any level other than
        // SPATIALIZER_IMMERSIVE_LEVEL_NONE counts.
        active = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
    }

    constructor(cipher: BlockCipher) {
        mode = 2
        // The raw cipher is wrapped in CBC; state and owner stay null until init supplies the IV
        // and the randomness.
        payload = CBCBlockCipher(cipher)
    }

    /**
     * Mode 0 is delegated to completeEdit, and every other mode takes the coil.disk.e_2 branch,
     * which runs the same steps under that cache's lock.
     */
    fun complete(success: Boolean) {
        when (mode) {
            0 -> completeEdit(success)
            else -> {
                val cache = owner as coil.disk.e_2
                synchronized(cache) {
                    // A second complete on the same editor throws, because active is set once the
                    // first call finishes.
                    if (active) throw IllegalStateException("editor is closed")
                    // The cache is called only while the entry still names this editor as current;
                    // in every case the editor is then marked closed.
                    if ((payload as coil.disk.c_2).g == this) {
                        coil.disk.e_2.a(cache, this, success)
                    }
                    active = true
                }
            }
        }
    }

    /**
     * The search runs as dynamic programming over nodes, where each cell keeps the cheapest edge
     * ending at that character position with that charset and mode; modes are indexed KANJI 0,
     * ALPHANUMERIC 1, NUMERIC 2 and BYTE 3, as putCandidate maps them.
     */
    @Throws(WriterException::class)
    fun encode(
        version: Version,
    ): com.google.zxing.qrcode.encoder.c_2 {
        val helper = payload as String
        val length = helper.length

        val versions = (state as CharsetEncoderSet).encoders
        // nodes[position][charset index][mode index]
        val nodes =
            Array(
                length + 1
            ) {
                Array(versions.size) {
                    arrayOfNulls<Edge>(4)
                }
            }
        // Seeds the graph with every edge that starts at the first character and has no
        // predecessor.
        addCandidates(version, nodes, 0, null)

        // Positions are expanded in increasing order, and each edge ends after the position it
        // starts at, so every edge reaching position p is already in place before p is expanded.
        for (bytesLeft in 1..length) {
            for (j in versions.indices) {
                for (k in 0..3) {
                    val node =
                        nodes[bytesLeft][j][k]
                    if (node != null) {
                        // Edges that reach the last position have nothing left to consume, so the
                        // selection below only reads them.
                        if (bytesLeft < length) {
                            addCandidates(version, nodes, bytesLeft, node)
                        }
                    }
                }
            }
        }

        // Pick the cheapest edge that reaches the end of the input.
        var minVersion = -1
        var minMode = -1
        var minPenalty = Int.MAX_VALUE
        // Charsets are scanned before modes and the comparison is strict, so when two cells have
        // the same cachedTotalSize the first one found is kept.
        for (i in versions.indices) {
            for (j in 0..3) {
                val node =
                    nodes[length][i][j]
                if (node != null) {
                    if (node.cachedTotalSize < minPenalty) {
                        minVersion = i
                        minMode = j
                        minPenalty = node.cachedTotalSize
                    }
                }
            }
        }
        // No cell at the end position was filled, so no path covers the whole content.
        if (minVersion < 0) {
            throw WriterException(
                Helpers.concatThree(
                    "Internal error: failed to encode \"",
                    helper,
                    "\""
                )
            )
        }
        val path =
            nodes[length][minVersion][minMode]
        return com.google.zxing.qrcode.encoder.c_2(this, version, path)
    }

    /**
     * Adds, for the character at position, one edge per applicable mode (one per charset in byte
     * mode), each spanning its characterLength and chained to prev.
     */
    fun addCandidates(version: Version, nodes: Array<Array<Array<Edge?>>>, position: Int, prev: Edge?) {
        val encoderSet = state as CharsetEncoderSet
        val versions = encoderSet.encoders
        val maxVersion = versions.size
        // A negative priorityEncoderIndex means there is no priority charset, so every charset is
        // tried; with priority 1, a character it can encode gives the range 1 until 2, and one it
        // cannot encode gives the range 0 until size.
        var start = encoderSet.priorityEncoderIndex
        var end = maxVersion
        val content = payload as String
        // Byte mode: only the priority charset when it can encode the character.
        if (start >= 0) {
            if (versions[start].canEncode(content[position].toString())) {
                end = start + 1
            } else {
                start = 0
            }
        } else {
            start = 0
        }
        for (preferredVersion in start until end) {
            val character: Char = content[position]
            if (versions[preferredVersion].canEncode(character.toString())) {
                putCandidate(nodes, position, Edge(this, Mode.BYTE, position, preferredVersion, 1, prev, version))
            }
        }

        // Kanji
        if (isEncodable(Mode.KANJI, content[position])) {
            putCandidate(nodes, position, Edge(this, Mode.KANJI, position, 0, 1, prev, version))
        }

        // Alphanumeric
        if (isEncodable(Mode.ALPHANUMERIC, content[position])) {
            // An alphanumeric edge takes two characters when the next one also qualifies, so "AB"
            // at position 0 gives length 2, while a last character gives 1.
            val secondLength =
                if (position + 1 < content.length &&
                    isEncodable(Mode.ALPHANUMERIC, content[position + 1])
                ) {2} else 1
            putCandidate(
                nodes,
                position,
                Edge(this,
                    Mode.ALPHANUMERIC,
                    position,
                    0,
                    secondLength,
                    prev,
                    version
                )
            )
        }

        // Numeric
        if (isEncodable(Mode.NUMERIC, content[position])) {
            // A numeric edge takes up to three digits: "1234" at 0 gives 3, "12A" gives 2, "1A"
            // gives 1.
            val numLength =
                if (position + 1 < content.length && isEncodable(Mode.NUMERIC, content[position + 1])) {
                    if (position + 2 < content.length && isEncodable(Mode.NUMERIC, content[position + 2])) 3 else 2
                } else 1
            putCandidate(
                nodes, position, Edge(
                    this,
                    Mode.NUMERIC,
                    position,
                    0,
                    numLength,
                    prev,
                    version
                )
            )
        }
    }

    override fun init(encrypt: Boolean, param: CipherParameters?) {
        active = encrypt

            when(mode){
                2 -> {
                    // A ParametersWithRandom brings its own SecureRandom but must still wrap a
                    // ParametersWithIV; both branches reject parameters that carry no IV.
                    if (param is ParametersWithRandom) {
                        owner = param.random
                        val cipherParam = param.parameters

                        if (cipherParam !is ParametersWithIV) {
                            throw IllegalArgumentException("RFC3211Wrap requires an IV")
                        }

                        state = cipherParam
                    } else {
                        // Only wrapping draws random padding, so unwrapping leaves owner unset
                        // when no randomness is passed.
                        if (encrypt) {
                            owner = CryptoServicesRegistrar.getSecureRandom()
                        }

                        if (param !is ParametersWithIV) {
                            throw IllegalArgumentException("RFC3211Wrap requires an IV")
                        }

                        state = param
                    }
                }
                else -> {
                    // Signing keeps only the private key and verifying keeps only the public key;
                    // the other slot is nulled, so each of generateSignature and verifySignature
                    // finds only its own key.
                    if (encrypt){
                        state = param as Ed25519PrivateKeyParameters?
                        owner = null
                    } else {
                        state = null
                        owner = param as Ed25519PublicKeyParameters?
                    }
                    (payload as SignerBuffer).reset()
                }
            }
    }

    /**
     * The key is laid out as a length byte, three check bytes, the key and random padding, in a
     * block-aligned buffer that is then encrypted twice in CBC.
     */
    override fun wrap(
        input: ByteArray,
        inOff: Int, inLen: Int
    ): ByteArray {
        if (!active) throw IllegalStateException("not set for wrapping")
        if (inLen > 255 || inLen < 0) throw IllegalArgumentException("input must be from 0 to 255 bytes")

        val param = state as ParametersWithIV

        val cekWrapper = payload as CBCBlockCipher
        // Re-initialising resets the CBC chain to the IV from init for every wrap call.
        cekWrapper.init(true, param)

        val n: Int = cekWrapper.underlyingCipher.getBlockSize()
        // n2 is the 4-byte header plus the key; with 16-byte blocks, a 16-byte key gives n2 = 20,
        // below the 32-byte minimum, so the output is 32 bytes, while a 40-byte key gives n2 = 44,
        // rounded up to 48.
        val n2 = inLen + 4
        var count = 2 * n
        if (n2 >= count) {
            count = if (n2 % n == 0) n2 else (n2 / n + 1) * n
        }

        val output = ByteArray(count)

        // The length fits in one byte because inLen is at most 255.
        output[0] = inLen.toByte()

        System.arraycopy(input, inOff, output, 4, inLen)

        // Random padding fills the rest of the output.
        val padding = ByteArray(output.size - n2)
        (owner as SecureRandom).nextBytes(padding)
        System.arraycopy(padding, 0, output, n2, padding.size)

        // Check bytes: complements of the first three key bytes.
        output[1] = output[4].toInt().inv().toByte()
        output[2] = output[5].toInt().inv().toByte()
        output[3] = output[6].toInt().inv().toByte()

        // First encryption pass.
        var i = 0
        // Blocks are encrypted in place; count is a multiple of n, so the last block is always
        // whole.
        while (i < output.size) {
            cekWrapper.processBlock(output, i, output, i)
            i += n
        }

        // Second encryption pass.
        var j = 0
        // The cipher is not re-initialised between the passes, so the second pass chains on from
        // the last ciphertext block of the first pass, not from the IV; unwrap depends on this.
        while (j < output.size) {
            cekWrapper.processBlock(output, j, output, j)
            j += n
        }
        return output
    }

    @Throws(InvalidCipherTextException::class)
    override fun unwrap(wrapped: ByteArray, inOff: Int, inLen: Int): ByteArray {
        // Unwrapping needs init(false, ...); an instance set for wrapping refuses.
        if (active) throw IllegalStateException("not set for unwrapping")

        val cekWrapper = payload as CBCBlockCipher
        val n: Int = cekWrapper.underlyingCipher.getBlockSize()

        // A wrapped key fills at least two blocks, for example 32 bytes with 16-byte blocks.
        if (inLen < 2 * n) throw InvalidCipherTextException("input too short")

        val unwrappedBytes = ByteArray(inLen)
        val tempWrapped = ByteArray(n)

        System.arraycopy(wrapped, inOff, unwrappedBytes, 0, inLen)
        System.arraycopy(wrapped, inOff, tempWrapped, 0, n)

        // Undoes the second pass on blocks 1 onward: each of them was chained from the previous
        // ciphertext block, so decrypting from block 1 with wrapped block 0 as the IV recovers
        // their first-pass output.
        cekWrapper.init(false, ParametersWithIV((state as ParametersWithIV).parameters, tempWrapped, 0, n))
        run {
            var i = n
            while (i < inLen) {
                cekWrapper.processBlock(unwrappedBytes, i, unwrappedBytes, i)
                i += n
            }
        }
        // Block 0 of the second pass was chained from the last first-pass block, now recovered at
        // the end of the buffer, so that block becomes the IV for decrypting block 0.
        System.arraycopy(unwrappedBytes, inLen - n, tempWrapped, 0, n)
        cekWrapper.init(false, ParametersWithIV((state as ParametersWithIV).parameters, tempWrapped, 0, n))
        cekWrapper.processBlock(unwrappedBytes, 0, unwrappedBytes, 0)
        // With the outer layer gone, a normal CBC decryption from the original IV undoes the first
        // pass and leaves the layout that wrap wrote.
        cekWrapper.init(false, state as ParametersWithIV)
        var i = 0
        while (i < inLen) {
            cekWrapper.processBlock(unwrappedBytes, i, unwrappedBytes, i)
            i += n
        }
        // The length byte is read unsigned, giving 0 to 255.
        val length: Int = unwrappedBytes[0].toInt().and(0xff)
        // A length longer than the space after the 4-byte header counts as corruption; the copy is
        // clamped so it stays in bounds, and the error is raised only after the check-byte
        // comparison.
        val tooLong = length > inLen - 4

        val key = ByteArray(if (tooLong) inLen - 4 else length)

        System.arraycopy(unwrappedBytes, 4, key, 0, key.size)

        // ORs together the differences between each check byte's complement and the matching key
        // byte, so one mismatch leaves diff nonzero without stopping the loop early.
        var diff = 0
        for (k in 0 until 3) {
            diff = diff or unwrappedBytes[k + 1].toInt().inv().toByte().toInt().xor(unwrappedBytes[k + 4].toInt())
        }

        // The decrypted buffer is wiped before this method returns or throws; the key returned is
        // a separate copy.
        Arrays.clear(unwrappedBytes)

        if (diff != 0 || tooLong) {
            throw InvalidCipherTextException("wrapped key corrupted")
        }

        return key
    }


    /**
     * Passes only after init(false, public key); a signer that is set for signing, or that was
     * never initialised, throws.
     */
    override fun verifySignature(message: ByteArray): Boolean {
        if (!active) {
            val publicKey = owner as Ed25519PublicKeyParameters?
            if (publicKey != null) {
                return (payload as SignerBuffer).verifySignature(publicKey, message)
            }
        }
        throw IllegalStateException("Ed25519Signer not initialised for verification")
    }

    /**
     * On success the returned items and start position are set on the session's player before the
     * play button action runs; a play request goes to the controller only when play was asked for
     * at construction.
     */
    override fun onSuccess(result: Any?) {
        val items = result as MediaItemsWithStartPosition?
        val mediaSessionImpl = owner as MediaSessionImpl
        SessionUtils.setMediaItemsWithStartIndexAndPosition(mediaSessionImpl.playerWrapper, items)
        Util.handlePlayButtonAction(mediaSessionImpl.playerWrapper)
        if (active) {
            mediaSessionImpl.handlePlayRequest(payload as ControllerInfo, state as Commands?)
        }
    }

    override fun generateSignature(): ByteArray {
        if (active) {
            val privateKey = state as Ed25519PrivateKeyParameters?
            if (privateKey != null) {
                return (payload as SignerBuffer).generateSignature(privateKey)
            }
        }
        throw IllegalStateException("Ed25519Signer not initialised for signature generation.")
    }

    /**
     * Failures are logged, as a warning for UnsupportedOperationException and as an error
     * otherwise, and then the same play handling runs on the current player without setting new
     * items.
     */
    override fun onFailure(throwable: Throwable) {
        val TAG = "MediaSessionImpl"

        if (throwable is UnsupportedOperationException) {
            Checks.logWarning(
                TAG,
                "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.",
                throwable
            )
        } else {
            Checks.logError(TAG,"Failure calling MediaSession.Callback.onPlaybackResumption(): ${throwable.message}", throwable)
        }
        val mediaSessionImpl = owner as MediaSessionImpl
        Util.handlePlayButtonAction(mediaSessionImpl.playerWrapper)
        if (active) {
            mediaSessionImpl.handlePlayRequest(payload as ControllerInfo, state as Commands?)
        }
    }

    /**
     * Message bytes are buffered in the SignerBuffer until a signature is generated or verified;
     * reset and init clear them.
     */
    override fun update(b: Byte) {
        (payload as SignerBuffer).write(b.toInt())
    }

    override fun update(input: ByteArray, off: Int, len: Int) {
        (payload as SignerBuffer).write(input, off, len)
    }

    override fun reset() {
        (payload as SignerBuffer).reset()
    }

    /**
     * Only valid in mode 2: the underlying cipher's name with "/RFC3211Wrap" added by Helpers.
     */
    override fun getAlgorithmName(): String {
        val helper = StringBuilder()
        return Helpers.appendAlgorithmName((payload as CBCBlockCipher).underlyingCipher, helper, "/RFC3211Wrap")
    }

    /**
     * Runs under the DiskLruCache lock, so closing the edit cannot interleave with other cache
     * operations synchronized on the same object.
     */
    private fun completeEdit(b: Boolean) {
        val cache = owner as DiskLruCache
        synchronized(cache) {
            if (active) throw IllegalStateException("editor is closed")
            if ((payload as CacheEntry).currentEditor == this) {
                DiskLruCache.completeEdit(cache, this, b)
            }
            active = true
        }
    }

    /**
     * i must be 0 or 1, since both the flags and the entry's dirtyFiles have two slots; the path
     * returned is the entry's ".tmp" dirty copy, passed to FileHelpers.createIfMissing while the
     * lock is held.
     */
    private fun getDirtyFile(i: Int): Path {
        val cache = owner as DiskLruCache
        return synchronized(cache) {
            if (active) throw IllegalStateException("editor is closed")
            (state as BooleanArray)[i] = true
            val n = (payload as CacheEntry).dirtyFiles[i]
            FileHelpers.createIfMissing(cache.fileSystem, n)
            n
        }
    }

    /**
     * Marks file [i] as written and returns its dirty file, creating the file when it is missing.
     */
    fun openFile(i: Int): Path {
        // Mode 0 uses DiskLruCache; other modes repeat the steps with coil.disk.e_2 and its entry.
        return when(mode){
            0 -> getDirtyFile(i)
            else -> {
                val cache = owner as coil.disk.e_2
                synchronized(cache) {
                    if (active) {
                        throw IllegalStateException("editor is closed")
                    }

                    (state as BooleanArray)[i] = true

                    // Takes slot i of the entry's d list as the path to hand out.
                    val file = ((payload as coil.disk.c_2).d)[i] as Path

                    val fileSystem = cache.p
                    // When the file is absent, a sink is opened on it and passed to
                    // coil.util.h_2.a.
                    if (!fileSystem.exists(file)) {
                        coil.util.h_2.a(fileSystem.sink(file))
                    }

                    file
                }
            }
        }
    }

    /**
     * Asks the platform Spatializer about this format, described as 16-bit PCM with the channel
     * mask for its channel count.
     */
    fun canSpatialize(audioAttributes: androidx.media3.common.AudioAttributes, format: Format): Boolean {
        // "audio/eac3-joc" with 16 channels is checked as 12 channels; any other format keeps its
        // own count.
        val channelCount =
            if ("audio/eac3-joc" == format.sampleMimeType && format.channelCount == 16) 12 else format.channelCount
        val channelMask =
            Util.getAudioTrackChannelConfig(channelCount)
        // A channel count with no AudioTrack channel configuration cannot be described, so the
        // answer is false without asking the Spatializer.
        if (channelMask == AudioFormat.CHANNEL_INVALID) {
            return false
        }
        val audioFormat =
            AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(channelMask)
        // The sample rate is set only when known; NO_VALUE leaves the builder's default.
        if (format.sampleRate != Format.NO_VALUE) {
            audioFormat.setSampleRate(format.sampleRate)
        }
        return (payload as Spatializer).canBeSpatialized(
            audioAttributes.getAudioAttributesV21().audioAttributes as AudioAttributes,
            audioFormat.build()
        )
    }

    /**
     * Chooses the license URL, builds the headers and sends the request data through
     * executeRequest, returning the response body.
     */
    @Throws(MediaDrmCallbackException::class)
    fun executeKeyRequest(uuid: UUID?, request: KeyRequest): ByteArray {
        var url: String? = request.licenseServerUrl
        // The request's own URL is used unless forcing is on or that URL is empty; in both of
        // those cases the default from the constructor replaces it.
        if (active || TextUtils.isEmpty(url)) {
            url = state as String?
        }
        if (!TextUtils.isEmpty(url)) {
            val requestProperties: MutableMap<String, String> = HashMap()
            // Add standard request properties for supported schemes.
            val contentType =
                when (uuid) {
                    C.PLAYREADY_UUID -> "text/xml"
                    C.CLEARKEY_UUID ->
                        "application/json"
                    else ->
                        "application/octet-stream"
                }
            requestProperties["Content-Type"] = contentType
            if (C.PLAYREADY_UUID == uuid) {
                requestProperties["SOAPAction"] =
                    "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
            }
            // Add additional request properties.
            synchronized(owner as HashMap<String, String>) {
                // The extra headers are copied under the map's own lock and after Content-Type and
                // SOAPAction, so an extra entry with the same name replaces the standard one.
                requestProperties.putAll(
                    owner as HashMap<String, String>
                )
            }
            return executeRequest(
                payload as DataSourceFactory,
                url!!,
                request.data,
                requestProperties
            )
        }
        // With neither URL available no request is made; the exception carries an empty Uri, no
        // headers, zero bytes, and an IllegalStateException as its cause.
        val uri = Uri.EMPTY
        Checks.checkStateNotNull(uri, "The uri must be set.")
        throw MediaDrmCallbackException(
            DataSpec.Builder().setUri(uri).setHttpRequestHeaders(Collections.emptyMap<String, String>()).build(),
            uri,
            ImmutableMap.of(),
            0L,
            IllegalStateException("No license URL")
        )
    }

    @Throws(MediaDrmCallbackException::class)
    fun executeProvisionRequest(request: ProvisionRequest): ByteArray {
        // Provisioning sends no body and no headers: the request data, decoded as UTF-8, goes into
        // the URL as the signedRequest parameter.
        val url = ((request.defaultUrl
                + "&signedRequest=") + Util.fromUtf8Bytes(request.data))
        return executeRequest(
            payload as DataSourceFactory,
            url,
            null,
            Collections.emptyMap()
        )
    }

    companion object {
        @JvmStatic
        fun putCandidate(nodes: Array<Array<Array<Edge?>>>, position: Int, newNode: Edge) {
            // An edge that starts at position and covers characterLength characters lands at
            // position + characterLength; a 3-digit numeric edge from position 2 fills
            // nodes[5][its charset index][2].
            var thisPosition = position + newNode.characterLength
            var thisBytes = newNode.charsetEncoderIndex
            var newModeIndex: Int
            val mode: Mode? = newNode.mode
            if (mode != null) {
                newModeIndex = when (mode) {
                    Mode.KANJI -> {
                        0
                    }

                    Mode.ALPHANUMERIC -> {
                        1
                    }

                    Mode.NUMERIC -> {
                        2
                    }

                    Mode.BYTE -> {
                        3
                    }

                    else -> {
                        throw IllegalStateException("Illegal mode $mode")
                    }
                }
            } else newModeIndex = 0
            // A mode of null is stored under index 0, the same slot as KANJI.
            val oldNode = nodes[thisPosition][thisBytes][newModeIndex]
            // A cell changes only for a strictly cheaper edge, so on equal cost the edge inserted
            // first stays.
            if (oldNode == null || oldNode.cachedTotalSize > newNode.cachedTotalSize) {
                nodes[thisPosition][thisBytes][newModeIndex] = newNode
            }
        }

        @JvmStatic
        fun isEncodable(mode: Mode, c: Char): Boolean {
            return when (mode) {
                Mode.KANJI -> EncoderChecks.isOnlyDoubleByteKanji(c.toString())
                Mode.ALPHANUMERIC -> {
                    // Characters from '`' (code 96) upward are rejected before the lookup, so
                    // lowercase letters are never alphanumeric; below that, a code of -1 means not
                    // encodable.
                    val code = if (c < '`') EncoderChecks.getAlphanumericCode(c.code) else -1
                    code != -1
                }

                Mode.NUMERIC -> {
                    c in '0'..'9'
                }

                Mode.BYTE -> true // any character can be encoded as byte(s)
                else -> false
            }
        }

        // Rotation about the y axis taken from elements 8 and 10 of the given matrix.
        @JvmStatic
        fun computeRotationMatrix(rotationMatrix: FloatArray, acceleration: FloatArray) {
            Matrix.setIdentityM(rotationMatrix, 0)

            // Only the direction of (element 8, element 10) matters: values 3 and 4 give magnitude
            // 5, so elements 0 and 10 become 0.8, element 2 becomes 0.6 and element 8 becomes
            // -0.6, and doubling both inputs gives the same matrix.
            var magnitude = sqrt(
                (acceleration[8] * acceleration[8]
                        + acceleration[10] * acceleration[10]).toDouble()
            )
                .toFloat()
            rotationMatrix[0] = acceleration[10] / magnitude
            rotationMatrix[2] = acceleration[8] / magnitude
            rotationMatrix[8] = -acceleration[8] / magnitude
            rotationMatrix[10] = rotationMatrix[0]
        }

        /**
         * Each attempt opens a fresh stream and reads the whole response; 307 and 308 responses
         * are followed by hand here instead of being left to the data source.
         */
        @JvmStatic
        @Throws(MediaDrmCallbackException::class)
        fun executeRequest(
            dataSource: DataSourceFactory,
            url: String,
            httpBody: ByteArray?,
            requestProperties: Map<String, String>
        ): ByteArray {
            // StatsDataSource records the last URI, the response headers and the bytes read, which
            // fill in the exception when a request fails.
            val loadErrorHandlingPolicy = StatsDataSource(dataSource.createDataSource())
            val uri = Uri.parse(url)
            Checks.checkStateNotNull(uri, "The uri must be set.")
            val originalDataSpec = DataSpec.Builder().setUri(uri).setHttpMethod(2).setHttpBody(httpBody).setHttpRequestHeaders(requestProperties).setFlags(1).build()
            var dataSpec: DataSpec = originalDataSpec
            var manualRedirectCount = 0
            try {
                while (true) {
                    val inputStream = DataSourceInputStream(loadErrorHandlingPolicy, dataSpec)
                    try {
                        return Util.toByteArray(inputStream)
                    } catch (e: InvalidResponseCodeException) {
                        var nextUrl: String? = null
                        // At most five redirects are followed: once manualRedirectCount reaches 5,
                        // another 307 or 308 is rethrown, and only the first Location value is
                        // used.
                        if ((e.responseCode == 307 || e.responseCode == 308) &&
                            manualRedirectCount < 5
                        ) {
                            val headerFields = e.headerFields
                            if (headerFields != null) {
                                val locationHeaders = headerFields["Location"]
                                if (locationHeaders != null && !locationHeaders.isEmpty()) {
                                    nextUrl = locationHeaders[0]
                                }
                            }
                        }
                        // Any other response code, or a redirect without a Location header, is
                        // rethrown here and wrapped below.
                        if (nextUrl == null) {
                            throw e
                        }
                        manualRedirectCount++
                        // Build the equivalent DataSpec for the redirected URL.
                        val builder = dataSpec.buildUpon()
                        builder.setUri(Uri.parse(nextUrl))
                        dataSpec = builder.build()
                    } finally {
                        // The stream of each attempt is closed before the next attempt or before
                        // returning.
                        Util.closeQuietly(inputStream)
                    }
                }
            } catch (e: Exception) {
                // Every failure, including rethrown response errors, becomes a
                // MediaDrmCallbackException tied to the original DataSpec, not to a redirected
                // one.
                throw MediaDrmCallbackException(
                    originalDataSpec,
                    Objects.requireNonNull(loadErrorHandlingPolicy.lastOpenedUri),
                    loadErrorHandlingPolicy.lastResponseHeaders,
                    loadErrorHandlingPolicy.bytesRead,
                    e
                )
            }
        }

        /**
         * SMALL maps to version 9, MEDIUM to 26, and any other size to 40.
         */
        @JvmStatic
        fun versionFor(size: VersionSize): Version {
            return when (size) {
                VersionSize.SMALL -> Version.getVersionForNumber(9)
                VersionSize.MEDIUM -> Version.getVersionForNumber(26)
                else -> Version.getVersionForNumber(40)
            }
        }
    }
}
