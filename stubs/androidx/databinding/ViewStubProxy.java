package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stands in for androidx.databinding.ViewStubProxy of databinding-runtime (not served here): holds a
 * ViewStub of a binding and, once the stub is inflated, the inflated view's binding (null for a
 * layout no mapper knows), then has the containing binding rebind.
 */
public class ViewStubProxy {

    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;
    private ViewStub.OnInflateListener mOnInflateListener;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mViewDataBinding = DataBindingUtil.bind(inflated, stub.getLayoutResource());
            mViewStub = null;
            if (mOnInflateListener != null) {
                mOnInflateListener.onInflate(stub, inflated);
                mOnInflateListener = null;
            }
            mContainingBinding.invalidateAll();
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The stub until it is inflated, then null. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** Listener told after the stub is inflated; ignored once it has been. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) {
            mOnInflateListener = listener;
        }
    }
}
