package app.ui.actions;

import zb.KotlinLambda;
import yb.UnitCallback;

/**
 * Kind 0 supplies the owner's default ViewModel factory. Any other kind supplies its
 * ViewModelStore.
 */
public final class ViewModelOwnerLambda extends KotlinLambda implements UnitCallback {
    public final int kind;
    public final androidx.activity.s_2 owner;

    public ViewModelOwnerLambda(androidx.activity.s_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.activity.s_2 owner = this.owner;
        switch (kind) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            default:
                return owner.getViewModelStore();
        }
    }
}
