// Plain stand-in for utilcodex's toast handle (ToastUtils.IToast, private there): a toast that can
// be dismissed.
package utils;

public interface ToastHandle {
    void dismiss();
}
