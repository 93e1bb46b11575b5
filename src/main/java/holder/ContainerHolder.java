package holder;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_left (the QR panel): the root, the QR image, the mask over it (tap to
 * refresh) and the prompt above it; kind tells the layouts apart.
 */
public final class ContainerHolder implements ViewBinding {
    public final View root;
    public final View imageQrCode;
    public final View maskLayer;
    public final View tvTop;
    public final int kind;

    public ContainerHolder(View root, View imageQrCode, View maskLayer, View tvTop, int kind) {
        this.root = root;
        this.imageQrCode = imageQrCode;
        this.maskLayer = maskLayer;
        this.tvTop = tvTop;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
