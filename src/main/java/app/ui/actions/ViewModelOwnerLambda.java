package app.ui.actions;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 supplies the owner's default ViewModel factory. Any other kind supplies its
 * ViewModelStore.
 */
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity owner;

    public ViewModelOwnerLambda(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentActivity owner = this.owner;
        switch (kind) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            default:
                return owner.getViewModelStore();
        }
    }
}
