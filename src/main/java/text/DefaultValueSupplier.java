/*
 * Returns a value chosen by a fixed index from a single switch. Several indices build a new object
 * on every call: packed units, insets, slider drag and focus objects, and colors. Others return
 * shared instances or constant booleans, and index 26 throws to report a missing composition
 * local. Any index outside 0 to 28 falls through to a new PlayerColors.
 */
package text;

import slider.SliderColors;
import slider.SliderConfig;
import slider.SliderDragState;
import slider.SliderEnabled;
import slider.SliderFocus;
import slider.SliderSpecs;
import slider.SliderStyles;

import shared.Identifier;

import app.theme.SelectionDefaults;
import app.theme.SharedPalette;

import functions.ActionCallback;
import layout.LayoutElement;
import runtime.CompositionLocalHolder;
import runtime.CompositionLocalKey;
import unit.Insets;
import unit.PackedUnit;

import com.clerk.api.network.model.error.ClerkErrorResponse;
import com.clerk.api.network.model.totp.TOTPResource;
import com.clerk.api.network.model.verification.Verification;
import com.clerk.api.organizations.OrganizationDomainKt;
import com.clerk.api.organizations.OrganizationInvitation;
import com.clerk.api.organizations.OrganizationMembership;
import com.clerk.api.organizations.Role;
import com.clerk.api.passkeys.GetPasskeyRequest;
import com.clerk.api.passkeys.PublicKeyCredentialData;
import com.clerk.api.phonenumber.PhoneNumber;
import com.valsafen.android.ui.theme.PlayerColors;
import com.valsafen.android.ui.theme.ThemeKt;

public final class DefaultValueSupplier implements ActionCallback {
    /**
     * Set at construction and never changed, so each instance always picks the same switch branch.
     */
    public final int index;

    public DefaultValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public Object invoke() {
        // Indices 0 and 1 both give a new PackedUnit of 0; indices 18 and 23 give new Insets of 48
        // and of 0.
        switch (this.index) {
            case 0:
                return new PackedUnit(0L);
            case 1:
                return new PackedUnit(0L);
            case 2:
                return ClerkErrorResponse.a();
            case 3:
                return com.valsafen.android.internal.player.invalid.b_2.a();
            case 4: {
                Object local = SharedPalette.palette;
                return null;
            }
            // Returns a shared instance, so every caller asking for index 5 gets the same object;
            // the same holds for 20 and 24.
            case 5:
                return SelectionDefaults.defaultColors;
            case 6:
                return TOTPResource.a();
            case 7:
                return Verification.a();
            case 8:
                return Verification.Status.a();
            case 9:
                return OrganizationDomainKt.a();
            case 10:
                return OrganizationInvitation.a();
            case 11:
                return OrganizationMembership.a();
            case 12:
                return Role.a();
            case 13:
                return GetPasskeyRequest.a();
            case 14:
                return PublicKeyCredentialData.a();
            case 15:
                return SliderStyles.createColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, -1, 65535);
            // Indices 16 and 17 yield TRUE, and index 19 yields FALSE.
            case 16: {
                CompositionLocalHolder local = SliderStyles.local;
                return Boolean.TRUE;
            }
            case 17: {
                LayoutElement key = SliderEnabled.key;
                return Boolean.TRUE;
            }
            case 18:
                return new Insets(48);
            case 19: {
                CompositionLocalHolder local = SliderConfig.local;
                return Boolean.FALSE;
            }
            case 20:
                return SliderSpecs.INSTANCE;
            // Indices 21 and 22 create new SliderDragState and SliderFocus objects on every call,
            // so two callers never receive the same instance.
            case 21:
                return new SliderDragState();
            case 22:
                return new SliderFocus();
            case 23:
                return new Insets(0);
            case 24:
                return Identifier.INSTANCE;
            case 25:
                return new SliderColors(null, null, null, 32767);
            // Index 26 has no value to supply and always throws, reporting that the
            // LocalSavedStateRegistryOwner composition local is not present.
            case 26:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 27:
                return PhoneNumber.a();
            case 28:
                return PhoneNumber.b();
            // Catches every index outside 0 to 28, negative ones included, and returns a new
            // PlayerColors.
            default:
                int i = ThemeKt.a;
                return new PlayerColors(0L, 0L, 3, null);
        }
    }
}
