package app.ui.actions;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's default ViewModel creation extras. Every index takes the same path, so
 * index never changes the result.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final androidx.activity.ComponentActivity owner;
    public final int index;

    public ViewModelExtrasProvider(androidx.activity.ComponentActivity owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    public final CreationExtras getExtras() {
        switch (index) {
            case 0:
                return owner.getDefaultViewModelCreationExtras();
            case 1:
                return owner.getDefaultViewModelCreationExtras();
            case 2:
                return owner.getDefaultViewModelCreationExtras();
            case 3:
                return owner.getDefaultViewModelCreationExtras();
            case 4:
                return owner.getDefaultViewModelCreationExtras();
            case 5:
                return owner.getDefaultViewModelCreationExtras();
            case 6:
                return owner.getDefaultViewModelCreationExtras();
            case 7:
                return owner.getDefaultViewModelCreationExtras();
            case 8:
                return owner.getDefaultViewModelCreationExtras();
            case 9:
                return owner.getDefaultViewModelCreationExtras();
            case 10:
                return owner.getDefaultViewModelCreationExtras();
            case 11:
                return owner.getDefaultViewModelCreationExtras();
            case 12:
                return owner.getDefaultViewModelCreationExtras();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return getExtras();
            case 1:
                return getExtras();
            case 2:
                return getExtras();
            case 3:
                return getExtras();
            case 4:
                return getExtras();
            case 5:
                return getExtras();
            case 6:
                return getExtras();
            case 7:
                return getExtras();
            case 8:
                return getExtras();
            case 9:
                return getExtras();
            case 10:
                return getExtras();
            case 11:
                return getExtras();
            case 12:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
