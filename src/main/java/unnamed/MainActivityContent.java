/*
 * Builds the activity's screen content through one class whose integer variant decides what `g`
 * does. Variant 0 derives a localized `Context`, a `Locale` and a `LayoutDirection` from the UI
 * state's language and wraps a variant 1 instance with them. Variant 1 calls `AppTheme` with the
 * theme mode and wraps a variant 2 instance. Variant 2 builds callbacks bound to the activity and
 * passes them, with the UI state, to `MainScreen`. Any other variant, such as the 3 created inside
 * variant 2, treats its two arguments as Strings and starts a `LaunchBlock` through `launchTask`.
 * Each nested instance is built with the same `MainActivity`, which is the only state the stages
 * share.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.brisavpn.android.MainActivity;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Implements `TwoArgFunction` so one `g(Object, Object)` entry point serves two argument shapes.
 * Variants 0 to 2 expect a `Composer` and an `Integer`, while the default branch expects two
 * Strings. Callers must pair each variant with the matching argument types, because every branch
 * casts without checking first. For example, calling variant 0 with two Strings throws
 * `ClassCastException` at the first cast.
 */
public final class MainActivityContent implements TwoArgFunction {
    /**
     * Selects the branch of `g`. The values 0, 1 and 2 have their own cases, and any other value,
     * negative ones included, falls to the default branch. It is set once in the constructor and
     * is final, so an instance never changes its role after creation.
     */
    public final int variant;
    /**
     * Receiver of every method reference, lambda and task built in `g`. Its `getUiState()`
     * supplies the language, the theme mode and the whole state passed to `MainScreen`. The nested
     * instances that `g` creates receive this same activity, so the whole chain works against one
     * object.
     */
    public final MainActivity activity;

    /**
     * Stores both arguments without checking them. A null activity is not rejected here and only
     * fails once a branch of `g` dereferences it, for example at `getUiState()` or `launchTask`.
     * An out-of-range variant is also accepted and simply selects the default branch later.
     */
    public MainActivityContent(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    /**
     * Dispatches on `variant` and returns `Unit.INSTANCE` from every branch, so callers get
     * nothing back beyond the side effects. In variants 0 to 2 the second argument is an `Integer`
     * whose two lowest bits feed the `O` test at the top of each case. Only when `O` returns true
     * does the branch do its work. Otherwise it calls `R` and returns.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        // Local copy of `variant`, read only by the switch. Because the field is final, this copy
        // always equals it.
        final int i = this.variant;
        // Sentinel compared by identity (`==`) against each object returned by `L` in cases 0 and
        // 2. A match makes the branch build a fresh value and pass it to `g0`, exactly as a true
        // change flag does.
        EmptySlot empty = EmptySlotHolder.a;
        // Captured once, so every nested instance, reference and lambda created in the switch
        // points to the same activity as `this`.
        final MainActivity mainActivity = this.activity;
        // Shared return value. Every branch returns it, including the default branch after it
        // launches its task.
        Unit unit = Unit.INSTANCE;
        // Cases 0, 1 and 2 form the nested content chain, and the default branch is the two-String
        // callback. Example: `new MainActivityContent(a, 3).g("x", "y")` goes to the default
        // branch, and so does variant 7 or variant -1.
        switch (i) {
            case 0:
                // Provides the localized context and layout direction to the themed content.
                Composer composer = (Composer) obj;
                // Unboxing throws `NullPointerException` on a null second argument, and the cast
                // throws `ClassCastException` if it is not an `Integer`. Only its two lowest bits
                // are examined below.
                int intValue = ((Integer) obj2).intValue();
                List list = MainActivity.SHARED_LIST;
                // The two arguments passed to `O` come from the low bits. With 2 (binary 10) they
                // are 0 and false, with 3 (binary 11) they are 1 and true, and with 0 they are 0
                // and true. Higher bits do not matter, so 6 behaves like 2. When `O` returns
                // false, none of the localized values is touched and the else branch runs instead.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The language is passed to `d` as its `ordinal()` int, so only that number
                    // enters this check. The locale block below passes the same ordinal, which
                    // means the context and the locale are guarded by identical input.
                    boolean contextLanguageChanged = composer.d(mainActivity.getUiState().language.ordinal());
                    Object contextValue = composer.L();
                    // Either a true flag from `d` or the `empty` marker from `L` triggers a
                    // rebuild. Otherwise the object already returned by `L` is used as the
                    // context, so `LocaleHelper` is not called again on that pass.
                    if (contextLanguageChanged || contextValue == empty) {
                        // Builds the context from the activity itself and the language in its
                        // current UI state. The new object is then passed to `g0` before the cast
                        // below, so the value handed to `g0` and the value used here are the same
                        // object.
                        contextValue = LocaleHelper.createLocalizedContext(mainActivity, mainActivity.getUiState().language);
                        composer.g0(contextValue);
                    }
                    // The cast is not checked at compile time. If the object reaching this line is
                    // not a `Context`, it throws `ClassCastException` before anything is provided.
                    Context localizedContext = (Context) contextValue;
                    boolean localeLanguageChanged = composer.d(mainActivity.getUiState().language.ordinal());
                    Object localeValue = composer.L();
                    if (localeLanguageChanged || localeValue == empty) {
                        // Uses the same activity and language as the context above, but yields a
                        // `Locale`. That `Locale` is the input to the direction step that follows.
                        localeValue = LocaleHelper.resolveLocale(mainActivity, mainActivity.getUiState().language);
                        composer.g0(localeValue);
                    }
                    Locale locale = (Locale) localeValue;
                    // Unlike the two steps above, this check passes the `Locale` object itself to
                    // `f` rather than the language ordinal, so the direction is tied to the
                    // resolved locale. The locale step must therefore run before this one, or
                    // `locale` would not yet exist.
                    boolean localeChanged = composer.f(locale);
                    Object directionValue = composer.L();
                    if (localeChanged || directionValue == empty) {
                        // Android's `TextUtils.getLayoutDirectionFromLocale` returns 0 for
                        // left-to-right and 1 for right-to-left locales. For example, an Arabic or
                        // Hebrew locale yields 1, and an English one yields 0.
                        int layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(locale);
                        // Nested ternary: 0 maps to `Ltr`, 1 maps to `Rtl`, and any other value
                        // also maps to `Ltr`, so the result is never null and left-to-right is the
                        // fallback. Trace with a Hebrew locale, which gives 1: the outer test 1 !=
                        // 0 is true, the inner test 1 != 1 is false, so `Rtl` is chosen.
                        directionValue = layoutDirectionFromLocale != 0 ? layoutDirectionFromLocale != 1 ? LayoutDirection.Ltr : LayoutDirection.Rtl : LayoutDirection.Ltr;
                        composer.g0(directionValue);
                    }
                    // Builds a two-element `ProvidedValue` array from the localized context and
                    // the direction. It pairs that array with a fresh variant 1 instance, wrapped
                    // by `UiRuntimeHelpers.D` together with a fixed integer and this composer. The
                    // direction is cast to `LayoutDirection` here, so a foreign object in that
                    // slot throws before `e` runs.
                    CompositionLocalProvider.e(new ProvidedValue[]{ContextLocal.b.a(localizedContext), LayoutDirectionLocal.n.a((LayoutDirection) directionValue)}, UiRuntimeHelpers.D(-935633849, new MainActivityContent(mainActivity, 1), composer), composer, 48);
                } else {
                    // Reached when `O` returns false. No context, locale or direction is computed,
                    // and no variant 1 instance is created on this pass.
                    composer.R();
                }
                // Returned from both paths of case 0.
                return unit;
            // Middle stage of the chain, reached through the variant 1 instance created in case 0.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                List list2 = MainActivity.SHARED_LIST;
                // Same low-bit test as case 0. For example, a value of 2 passes 0 and false to
                // `O`, and a value of 3 passes 1 and true.
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Reads the theme mode from the activity's UI state and passes it to
                    // `AppTheme` with a variant 2 instance. That instance is wrapped by
                    // `UiRuntimeHelpers.D` with its own fixed integer. Unlike case 0, nothing here
                    // is compared against `empty` or passed to `g0`, so a new variant 2 instance
                    // is created each time this line runs.
                    AppThemeKt.AppTheme(mainActivity.getUiState().themeMode, UiRuntimeHelpers.D(1906427951, new MainActivityContent(mainActivity, 2), composer2), composer2, 48);
                } else {
                    // When `O` returns false, both the theme call and the main screen below it are
                    // skipped for this pass.
                    composer2.R();
                }
                return unit;
            // Innermost stage. It collects one callback per user action, each bound to the
            // activity, and hands them all to `MainScreen` together with the UI state.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                List list3 = MainActivity.SHARED_LIST;
                // Same low-bit gate as the two stages above.
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Read once and reused in the `MainScreen` call at the end. The state passed
                    // there is therefore the one read before any callback is built.
                    MainUiState uiState = mainActivity.getUiState();
                    // Every callback block in this case passes `mainActivity` to `h` and then
                    // reads `L`. The reference is recreated when `h` returns true or `L` returns
                    // `empty`; otherwise the existing object from `L` is reused. On a pass where
                    // neither condition holds, no new reference object is allocated.
                    boolean connectAutoChanged = composer3.h(mainActivity);
                    Object connectAutoRef = composer3.L();
                    if (connectAutoChanged || connectAutoRef == empty) {
                        // The leading 0 matches the empty parameter list of the descriptor
                        // `connectAuto()V`. The receiver is `mainActivity`, and
                        // `MainActivity.class` is the owner named alongside the method. Each
                        // `IntShift` built in this case gets a distinct final integer.
                        connectAutoRef = new IntShift(0, mainActivity, MainActivity.class, "connectAuto", "connectAuto()V", 0, 7);
                        composer3.g0(connectAutoRef);
                    }
                    // The stored value is cast first to `sq0` and then to `sp0`, so the object in
                    // the slot must be both. If this slot ever held something else, the cast would
                    // throw `ClassCastException` instead of producing a stale callback. The same
                    // rule applies to every `dq0`, `TwoArgFunction`, `Function3` and `Function4` cast below.
                    sp0 connectAuto = (sp0) ((sq0) connectAutoRef);
                    boolean connectManualChanged = composer3.h(mainActivity);
                    Object connectManualRef = composer3.L();
                    if (connectManualChanged || connectManualRef == empty) {
                        connectManualRef = new IntShift(0, mainActivity, MainActivity.class, "connectManual", "connectManual()V", 0, 14);
                        composer3.g0(connectManualRef);
                    }
                    sp0 connectManual = (sp0) ((sq0) connectManualRef);
                    boolean refreshServersChanged = composer3.h(mainActivity);
                    Object refreshServersRef = composer3.L();
                    if (refreshServersChanged || refreshServersRef == empty) {
                        refreshServersRef = new IntShift(0, mainActivity, MainActivity.class, "refreshServers", "refreshServers()V", 0, 17);
                        composer3.g0(refreshServersRef);
                    }
                    sp0 refreshServers = (sp0) ((sq0) refreshServersRef);
                    boolean checkAllServersChanged = composer3.h(mainActivity);
                    Object checkAllServersRef = composer3.L();
                    if (checkAllServersChanged || checkAllServersRef == empty) {
                        checkAllServersRef = new IntShift(0, mainActivity, MainActivity.class, "checkAllServers", "checkAllServers()V", 0, 21);
                        composer3.g0(checkAllServersRef);
                    }
                    sp0 checkAllServers = (sp0) ((sq0) checkAllServersRef);
                    boolean selectLocationChanged = composer3.h(mainActivity);
                    Object selectLocationRef = composer3.L();
                    if (selectLocationChanged || selectLocationRef == empty) {
                        // Arity 1 matches the single String parameter in the descriptor
                        // `(Ljava/lang/String;)V`. This and the other one-parameter references are
                        // therefore cast to `dq0`.
                        selectLocationRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "selectLocation", "selectLocation(Ljava/lang/String;)V", 0, 16);
                        composer3.g0(selectLocationRef);
                    }
                    dq0 selectLocation = (dq0) ((sq0) selectLocationRef);
                    boolean selectServerChanged = composer3.h(mainActivity);
                    Object selectServerRef = composer3.L();
                    if (selectServerChanged || selectServerRef == empty) {
                        selectServerRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "selectServer", "selectServer(Ljava/lang/String;)V", 0, 19);
                        composer3.g0(selectServerRef);
                    }
                    dq0 selectServer = (dq0) ((sq0) selectServerRef);
                    boolean setDestinationChanged = composer3.h(mainActivity);
                    Object setDestinationRef = composer3.L();
                    if (setDestinationChanged || setDestinationRef == empty) {
                        // The descriptor names the model type `AppDestination` as the only
                        // parameter. The compiler does not check these name and descriptor
                        // literals against the method, so renaming `setDestination` or changing
                        // its signature leaves this text stale unless it is edited by hand.
                        setDestinationRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setDestination", "setDestination(Lcom/brisavpn/android/model/AppDestination;)V", 0, 21);
                        composer3.g0(setDestinationRef);
                    }
                    dq0 setDestination = (dq0) ((sq0) setDestinationRef);
                    boolean setAppLanguageChanged = composer3.h(mainActivity);
                    Object setAppLanguageRef = composer3.L();
                    if (setAppLanguageChanged || setAppLanguageRef == empty) {
                        setAppLanguageRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setAppLanguage", "setAppLanguage(Lcom/brisavpn/android/model/AppLanguage;)V", 0, 22);
                        composer3.g0(setAppLanguageRef);
                    }
                    dq0 setAppLanguage = (dq0) ((sq0) setAppLanguageRef);
                    boolean setThemeModeChanged = composer3.h(mainActivity);
                    Object setThemeModeRef = composer3.L();
                    if (setThemeModeChanged || setThemeModeRef == empty) {
                        setThemeModeRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setThemeMode", "setThemeMode(Lcom/brisavpn/android/model/AppThemeMode;)V", 0, 23);
                        composer3.g0(setThemeModeRef);
                    }
                    dq0 setThemeMode = (dq0) ((sq0) setThemeModeRef);
                    boolean setRegionalBypassModeChanged = composer3.h(mainActivity);
                    Object setRegionalBypassModeRef = composer3.L();
                    if (setRegionalBypassModeChanged || setRegionalBypassModeRef == empty) {
                        setRegionalBypassModeRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setRegionalBypassMode", "setRegionalBypassMode(Lcom/brisavpn/android/model/RegionalBypassMode;)V", 0, 4);
                        composer3.g0(setRegionalBypassModeRef);
                    }
                    dq0 setRegionalBypassMode = (dq0) ((sq0) setRegionalBypassModeRef);
                    boolean setAccountRegionChanged = composer3.h(mainActivity);
                    Object setAccountRegionRef = composer3.L();
                    if (setAccountRegionChanged || setAccountRegionRef == empty) {
                        setAccountRegionRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setAccountRegion", "setAccountRegion(Ljava/lang/String;)V", 0, 5);
                        composer3.g0(setAccountRegionRef);
                    }
                    dq0 setAccountRegion = (dq0) ((sq0) setAccountRegionRef);
                    boolean setProxyAppRoutingModeChanged = composer3.h(mainActivity);
                    Object setProxyAppRoutingModeRef = composer3.L();
                    if (setProxyAppRoutingModeChanged || setProxyAppRoutingModeRef == empty) {
                        setProxyAppRoutingModeRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setProxyAppRoutingMode", "setProxyAppRoutingMode(Lcom/brisavpn/android/model/ProxyAppRoutingMode;)V", 0, 6);
                        composer3.g0(setProxyAppRoutingModeRef);
                    }
                    dq0 setProxyAppRoutingMode = (dq0) ((sq0) setProxyAppRoutingModeRef);
                    boolean openProxyAppsPickerChanged = composer3.h(mainActivity);
                    Object openProxyAppsPickerRef = composer3.L();
                    if (openProxyAppsPickerChanged || openProxyAppsPickerRef == empty) {
                        // Opening and closing the picker are separate zero-argument references.
                        // Marking an app inside it goes through the two-parameter
                        // `setProxyAppSelected` below.
                        openProxyAppsPickerRef = new IntShift(0, mainActivity, MainActivity.class, "openProxyAppsPicker", "openProxyAppsPicker()V", 0, 8);
                        composer3.g0(openProxyAppsPickerRef);
                    }
                    sp0 openProxyAppsPicker = (sp0) ((sq0) openProxyAppsPickerRef);
                    boolean closeProxyAppsPickerChanged = composer3.h(mainActivity);
                    Object closeProxyAppsPickerRef = composer3.L();
                    if (closeProxyAppsPickerChanged || closeProxyAppsPickerRef == empty) {
                        closeProxyAppsPickerRef = new IntShift(0, mainActivity, MainActivity.class, "closeProxyAppsPicker", "closeProxyAppsPicker()V", 0, 9);
                        composer3.g0(closeProxyAppsPickerRef);
                    }
                    sp0 closeProxyAppsPicker = (sp0) ((sq0) closeProxyAppsPickerRef);
                    boolean setProxyAppSelectedChanged = composer3.h(mainActivity);
                    Object setProxyAppSelectedRef = composer3.L();
                    if (setProxyAppSelectedChanged || setProxyAppSelectedRef == empty) {
                        // A two-parameter reference taking a String and a boolean, hence arity 2
                        // and the `TwoArgFunction` cast.
                        setProxyAppSelectedRef = new BinaryFunctionReference(2, mainActivity, MainActivity.class, "setProxyAppSelected", "setProxyAppSelected(Ljava/lang/String;Z)V", 0, 5);
                        composer3.g0(setProxyAppSelectedRef);
                    }
                    TwoArgFunction setProxyAppSelected = (TwoArgFunction) ((sq0) setProxyAppSelectedRef);
                    boolean requestNotificationPermissionChanged = composer3.h(mainActivity);
                    Object requestNotificationPermissionRef = composer3.L();
                    if (requestNotificationPermissionChanged || requestNotificationPermissionRef == empty) {
                        requestNotificationPermissionRef = new IntShift(0, mainActivity, MainActivity.class, "requestNotificationPermissionFromPrompt", "requestNotificationPermissionFromPrompt()V", 0, 10);
                        composer3.g0(requestNotificationPermissionRef);
                    }
                    sp0 requestNotificationPermissionFromPrompt = (sp0) ((sq0) requestNotificationPermissionRef);
                    boolean dismissNotificationPermissionChanged = composer3.h(mainActivity);
                    Object dismissNotificationPermissionRef = composer3.L();
                    if (dismissNotificationPermissionChanged || dismissNotificationPermissionRef == empty) {
                        dismissNotificationPermissionRef = new IntShift(0, mainActivity, MainActivity.class, "dismissNotificationPermissionPrompt", "dismissNotificationPermissionPrompt()V", 0, 11);
                        composer3.g0(dismissNotificationPermissionRef);
                    }
                    sp0 dismissNotificationPermissionPrompt = (sp0) ((sq0) dismissNotificationPermissionRef);
                    boolean checkForAppUpdatesChanged = composer3.h(mainActivity);
                    Object checkForAppUpdatesRef = composer3.L();
                    if (checkForAppUpdatesChanged || checkForAppUpdatesRef == empty) {
                        checkForAppUpdatesRef = new IntShift(0, mainActivity, MainActivity.class, "checkForAppUpdatesFromSettings", "checkForAppUpdatesFromSettings()V", 0, 12);
                        composer3.g0(checkForAppUpdatesRef);
                    }
                    sp0 checkForAppUpdatesFromSettings = (sp0) ((sq0) checkForAppUpdatesRef);
                    boolean performPrimaryAppUpdateActionChanged = composer3.h(mainActivity);
                    Object performPrimaryAppUpdateActionRef = composer3.L();
                    if (performPrimaryAppUpdateActionChanged || performPrimaryAppUpdateActionRef == empty) {
                        performPrimaryAppUpdateActionRef = new IntShift(0, mainActivity, MainActivity.class, "performPrimaryAppUpdateAction", "performPrimaryAppUpdateAction()V", 0, 13);
                        composer3.g0(performPrimaryAppUpdateActionRef);
                    }
                    sp0 performPrimaryAppUpdateAction = (sp0) ((sq0) performPrimaryAppUpdateActionRef);
                    boolean dismissAppUpdateNoticeChanged = composer3.h(mainActivity);
                    Object dismissAppUpdateNoticeRef = composer3.L();
                    if (dismissAppUpdateNoticeChanged || dismissAppUpdateNoticeRef == empty) {
                        dismissAppUpdateNoticeRef = new IntShift(0, mainActivity, MainActivity.class, "dismissAppUpdateNotice", "dismissAppUpdateNotice()V", 0, 15);
                        composer3.g0(dismissAppUpdateNoticeRef);
                    }
                    sp0 dismissAppUpdateNotice = (sp0) ((sq0) dismissAppUpdateNoticeRef);
                    boolean setDeveloperModeEnabledChanged = composer3.h(mainActivity);
                    Object setDeveloperModeEnabledRef = composer3.L();
                    if (setDeveloperModeEnabledChanged || setDeveloperModeEnabledRef == empty) {
                        // `Z` is the JVM descriptor code for `boolean`, so the single argument the
                        // screen supplies here is a boolean. The arity stays 1.
                        setDeveloperModeEnabledRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setDeveloperModeEnabled", "setDeveloperModeEnabled(Z)V", 0, 7);
                        composer3.g0(setDeveloperModeEnabledRef);
                    }
                    dq0 setDeveloperModeEnabled = (dq0) ((sq0) setDeveloperModeEnabledRef);
                    boolean updateAuthFieldChanged = composer3.h(mainActivity);
                    Object updateAuthFieldRef = composer3.L();
                    if (updateAuthFieldChanged || updateAuthFieldRef == empty) {
                        // Arity 2 matches the two parameters, an `AuthField` and a String. That is
                        // why the result is cast to `TwoArgFunction` rather than `dq0`.
                        updateAuthFieldRef = new BinaryFunctionReference(2, mainActivity, MainActivity.class, "updateAuthField", "updateAuthField(Lcom/brisavpn/android/model/AuthField;Ljava/lang/String;)V", 0, 6);
                        composer3.g0(updateAuthFieldRef);
                    }
                    TwoArgFunction updateAuthField = (TwoArgFunction) ((sq0) updateAuthFieldRef);
                    boolean setAuthScreenChanged = composer3.h(mainActivity);
                    Object setAuthScreenRef = composer3.L();
                    if (setAuthScreenChanged || setAuthScreenRef == empty) {
                        setAuthScreenRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setAuthScreen", "setAuthScreen(Lcom/brisavpn/android/model/AuthScreenMode;)V", 0, 8);
                        composer3.g0(setAuthScreenRef);
                    }
                    dq0 setAuthScreen = (dq0) ((sq0) setAuthScreenRef);
                    boolean authActionChanged = composer3.h(mainActivity);
                    Object authActionRef = composer3.L();
                    if (authActionChanged || authActionRef == empty) {
                        // Unlike the named references, `LambdaRef` receives only the activity and
                        // an integer, with no method name and no descriptor.
                        authActionRef = new LambdaRef(mainActivity, 5);
                        composer3.g0(authActionRef);
                    }
                    // Cast straight to `sp0`, without the intermediate `sq0` cast used for named
                    // references. The `LambdaRef` blocks with integers 6 to 11 below do the same.
                    sp0 authAction = (sp0) authActionRef;
                    boolean secondaryAuthActionChanged = composer3.h(mainActivity);
                    Object secondaryAuthActionRef = composer3.L();
                    if (secondaryAuthActionChanged || secondaryAuthActionRef == empty) {
                        secondaryAuthActionRef = new LambdaRef(mainActivity, 6);
                        composer3.g0(secondaryAuthActionRef);
                    }
                    sp0 secondaryAuthAction = (sp0) secondaryAuthActionRef;
                    boolean credentialActionChanged = composer3.h(mainActivity);
                    Object credentialActionRef = composer3.L();
                    if (credentialActionChanged || credentialActionRef == empty) {
                        // The credential callback is this same class with variant 3. Because 3
                        // matches no case, the call runs the default branch. It is cast to `TwoArgFunction`,
                        // the interface this class implements, so `MainScreen` receives a callback
                        // taking two Strings.
                        credentialActionRef = new MainActivityContent(mainActivity, 3);
                        composer3.g0(credentialActionRef);
                    }
                    // Cast straight to `TwoArgFunction` with no `sq0` step, because the stored
                    // object is a `MainActivityContent`. When it is invoked later, both arguments
                    // must be Strings, or the casts in the default branch throw
                    // `ClassCastException`.
                    TwoArgFunction credentialAction = (TwoArgFunction) credentialActionRef;
                    boolean setSubscriptionDeviceCountChanged = composer3.h(mainActivity);
                    Object setSubscriptionDeviceCountRef = composer3.L();
                    if (setSubscriptionDeviceCountChanged || setSubscriptionDeviceCountRef == empty) {
                        // `I` is the JVM descriptor code for `int`, so the device count arrives as
                        // an integer. It is still a single parameter, which is why arity 1 is
                        // used.
                        setSubscriptionDeviceCountRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "setSubscriptionDeviceCount", "setSubscriptionDeviceCount(I)V", 0, 9);
                        composer3.g0(setSubscriptionDeviceCountRef);
                    }
                    dq0 setSubscriptionDeviceCount = (dq0) ((sq0) setSubscriptionDeviceCountRef);
                    boolean refreshSubscriptionStateChanged = composer3.h(mainActivity);
                    Object refreshSubscriptionStateRef = composer3.L();
                    if (refreshSubscriptionStateChanged || refreshSubscriptionStateRef == empty) {
                        refreshSubscriptionStateRef = new IntShift(0, mainActivity, MainActivity.class, "refreshSubscriptionState", "refreshSubscriptionState()V", 0, 16);
                        composer3.g0(refreshSubscriptionStateRef);
                    }
                    sp0 refreshSubscriptionState = (sp0) ((sq0) refreshSubscriptionStateRef);
                    boolean subscriptionActionChanged = composer3.h(mainActivity);
                    Object subscriptionActionRef = composer3.L();
                    if (subscriptionActionChanged || subscriptionActionRef == empty) {
                        subscriptionActionRef = new LambdaRef(mainActivity, 7);
                        composer3.g0(subscriptionActionRef);
                    }
                    sp0 subscriptionAction = (sp0) subscriptionActionRef;
                    boolean secondarySubscriptionActionChanged = composer3.h(mainActivity);
                    Object secondarySubscriptionActionRef = composer3.L();
                    if (secondarySubscriptionActionChanged || secondarySubscriptionActionRef == empty) {
                        secondarySubscriptionActionRef = new LambdaRef(mainActivity, 8);
                        composer3.g0(secondarySubscriptionActionRef);
                    }
                    sp0 secondarySubscriptionAction = (sp0) secondarySubscriptionActionRef;
                    boolean deleteSubscriptionDeviceChanged = composer3.h(mainActivity);
                    Object deleteSubscriptionDeviceRef = composer3.L();
                    if (deleteSubscriptionDeviceChanged || deleteSubscriptionDeviceRef == empty) {
                        // Takes the device as a String, whereas `resumeSubscriptionCheckout` below
                        // takes a `PendingSubscriptionPayment` model object. Both are still
                        // one-parameter references cast to `dq0`.
                        deleteSubscriptionDeviceRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "deleteSubscriptionDevice", "deleteSubscriptionDevice(Ljava/lang/String;)V", 0, 10);
                        composer3.g0(deleteSubscriptionDeviceRef);
                    }
                    dq0 deleteSubscriptionDevice = (dq0) ((sq0) deleteSubscriptionDeviceRef);
                    boolean closeSubscriptionCheckoutChanged = composer3.h(mainActivity);
                    Object closeSubscriptionCheckoutRef = composer3.L();
                    if (closeSubscriptionCheckoutChanged || closeSubscriptionCheckoutRef == empty) {
                        closeSubscriptionCheckoutRef = new IntShift(0, mainActivity, MainActivity.class, "closeSubscriptionCheckout", "closeSubscriptionCheckout()V", 0, 18);
                        composer3.g0(closeSubscriptionCheckoutRef);
                    }
                    sp0 closeSubscriptionCheckout = (sp0) ((sq0) closeSubscriptionCheckoutRef);
                    boolean resumeSubscriptionCheckoutChanged = composer3.h(mainActivity);
                    Object resumeSubscriptionCheckoutRef = composer3.L();
                    if (resumeSubscriptionCheckoutChanged || resumeSubscriptionCheckoutRef == empty) {
                        resumeSubscriptionCheckoutRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "resumeSubscriptionCheckout", "resumeSubscriptionCheckout(Lcom/brisavpn/android/model/PendingSubscriptionPayment;)V", 0, 11);
                        composer3.g0(resumeSubscriptionCheckoutRef);
                    }
                    dq0 resumeSubscriptionCheckout = (dq0) ((sq0) resumeSubscriptionCheckoutRef);
                    boolean updateNotificationChannelChanged = composer3.h(mainActivity);
                    Object updateNotificationChannelRef = composer3.L();
                    if (updateNotificationChannelChanged || updateNotificationChannelRef == empty) {
                        // Two boolean parameters, so the reference is binary and cast to `TwoArgFunction`.
                        // The security-channel and support-notification preferences below use the
                        // same shape.
                        updateNotificationChannelRef = new BinaryFunctionReference(2, mainActivity, MainActivity.class, "updateNotificationChannelPreference", "updateNotificationChannelPreference(ZZ)V", 0, 7);
                        composer3.g0(updateNotificationChannelRef);
                    }
                    TwoArgFunction updateNotificationChannelPreference = (TwoArgFunction) ((sq0) updateNotificationChannelRef);
                    boolean updateSecurityNotificationChannelChanged = composer3.h(mainActivity);
                    Object updateSecurityNotificationChannelRef = composer3.L();
                    if (updateSecurityNotificationChannelChanged || updateSecurityNotificationChannelRef == empty) {
                        updateSecurityNotificationChannelRef = new BinaryFunctionReference(2, mainActivity, MainActivity.class, "updateSecurityNotificationChannelPreference", "updateSecurityNotificationChannelPreference(ZZ)V", 0, 8);
                        composer3.g0(updateSecurityNotificationChannelRef);
                    }
                    TwoArgFunction updateSecurityNotificationChannelPreference = (TwoArgFunction) ((sq0) updateSecurityNotificationChannelRef);
                    boolean notificationActionChanged = composer3.h(mainActivity);
                    Object notificationActionRef = composer3.L();
                    if (notificationActionChanged || notificationActionRef == empty) {
                        notificationActionRef = new LambdaRef(mainActivity, 9);
                        composer3.g0(notificationActionRef);
                    }
                    sp0 notificationAction = (sp0) notificationActionRef;
                    boolean updatePairingApprovalCodeChanged = composer3.h(mainActivity);
                    Object updatePairingApprovalCodeRef = composer3.L();
                    if (updatePairingApprovalCodeChanged || updatePairingApprovalCodeRef == empty) {
                        // In the pairing group, only `updatePairingApprovalCode` takes data, a
                        // single String. The lookup, approve, dismiss and scanner actions that
                        // follow are all zero-argument references.
                        updatePairingApprovalCodeRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "updatePairingApprovalCode", "updatePairingApprovalCode(Ljava/lang/String;)V", 0, 12);
                        composer3.g0(updatePairingApprovalCodeRef);
                    }
                    dq0 updatePairingApprovalCode = (dq0) ((sq0) updatePairingApprovalCodeRef);
                    boolean lookupDevicePairingCodeChanged = composer3.h(mainActivity);
                    Object lookupDevicePairingCodeRef = composer3.L();
                    if (lookupDevicePairingCodeChanged || lookupDevicePairingCodeRef == empty) {
                        lookupDevicePairingCodeRef = new IntShift(0, mainActivity, MainActivity.class, "lookupDevicePairingCode", "lookupDevicePairingCode()V", 0, 19);
                        composer3.g0(lookupDevicePairingCodeRef);
                    }
                    sp0 lookupDevicePairingCode = (sp0) ((sq0) lookupDevicePairingCodeRef);
                    boolean approveDevicePairingCodeChanged = composer3.h(mainActivity);
                    Object approveDevicePairingCodeRef = composer3.L();
                    if (approveDevicePairingCodeChanged || approveDevicePairingCodeRef == empty) {
                        approveDevicePairingCodeRef = new IntShift(0, mainActivity, MainActivity.class, "approveDevicePairingCode", "approveDevicePairingCode()V", 0, 20);
                        composer3.g0(approveDevicePairingCodeRef);
                    }
                    sp0 approveDevicePairingCode = (sp0) ((sq0) approveDevicePairingCodeRef);
                    boolean dismissDevicePairingApprovalChanged = composer3.h(mainActivity);
                    Object dismissDevicePairingApprovalRef = composer3.L();
                    if (dismissDevicePairingApprovalChanged || dismissDevicePairingApprovalRef == empty) {
                        dismissDevicePairingApprovalRef = new IntShift(0, mainActivity, MainActivity.class, "dismissDevicePairingApproval", "dismissDevicePairingApproval()V", 0, 22);
                        composer3.g0(dismissDevicePairingApprovalRef);
                    }
                    sp0 dismissDevicePairingApproval = (sp0) ((sq0) dismissDevicePairingApprovalRef);
                    boolean launchPairingQrScannerChanged = composer3.h(mainActivity);
                    Object launchPairingQrScannerRef = composer3.L();
                    if (launchPairingQrScannerChanged || launchPairingQrScannerRef == empty) {
                        launchPairingQrScannerRef = new IntShift(0, mainActivity, MainActivity.class, "launchPairingQrScanner", "launchPairingQrScanner()V", 0, 23);
                        composer3.g0(launchPairingQrScannerRef);
                    }
                    sp0 launchPairingQrScanner = (sp0) ((sq0) launchPairingQrScannerRef);
                    boolean promoteManagedDeviceChanged = composer3.h(mainActivity);
                    Object promoteManagedDeviceRef = composer3.L();
                    if (promoteManagedDeviceChanged || promoteManagedDeviceRef == empty) {
                        // `promoteManagedDevice` and `demoteManagedDevice` each take one String.
                        // Resolving the admin limit takes three, so these steps use different
                        // reference classes and casts.
                        promoteManagedDeviceRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "promoteManagedDevice", "promoteManagedDevice(Ljava/lang/String;)V", 0, 13);
                        composer3.g0(promoteManagedDeviceRef);
                    }
                    dq0 promoteManagedDevice = (dq0) ((sq0) promoteManagedDeviceRef);
                    boolean resolvePromoteAdminLimitChanged = composer3.h(mainActivity);
                    Object resolvePromoteAdminLimitRef = composer3.L();
                    if (resolvePromoteAdminLimitChanged || resolvePromoteAdminLimitRef == empty) {
                        // Three String parameters, so the reference is ternary and cast to `Function3`.
                        // `disableTwoFactor` and `deleteAccount` below follow the same form.
                        resolvePromoteAdminLimitRef = new TernaryFunctionReference(3, mainActivity, MainActivity.class, "resolvePromoteAdminLimit", "resolvePromoteAdminLimit(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                        composer3.g0(resolvePromoteAdminLimitRef);
                    }
                    Function3 resolvePromoteAdminLimit = (Function3) ((sq0) resolvePromoteAdminLimitRef);
                    boolean dismissPendingPromotionChanged = composer3.h(mainActivity);
                    Object dismissPendingPromotionRef = composer3.L();
                    if (dismissPendingPromotionChanged || dismissPendingPromotionRef == empty) {
                        dismissPendingPromotionRef = new IntShift(0, mainActivity, MainActivity.class, "dismissPendingPromotion", "dismissPendingPromotion()V", 0, 24);
                        composer3.g0(dismissPendingPromotionRef);
                    }
                    sp0 dismissPendingPromotion = (sp0) ((sq0) dismissPendingPromotionRef);
                    boolean demoteManagedDeviceChanged = composer3.h(mainActivity);
                    Object demoteManagedDeviceRef = composer3.L();
                    if (demoteManagedDeviceChanged || demoteManagedDeviceRef == empty) {
                        demoteManagedDeviceRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "demoteManagedDevice", "demoteManagedDevice(Ljava/lang/String;)V", 0, 14);
                        composer3.g0(demoteManagedDeviceRef);
                    }
                    dq0 demoteManagedDevice = (dq0) ((sq0) demoteManagedDeviceRef);
                    boolean startEmailChangeChanged = composer3.h(mainActivity);
                    Object startEmailChangeRef = composer3.L();
                    if (startEmailChangeChanged || startEmailChangeRef == empty) {
                        // The argument order differs from the other reference classes: arity 4 and
                        // 0 come first, then `MainActivity.class`, then the receiver, then the
                        // name and the descriptor. The descriptor lists four String parameters,
                        // which matches arity 4 and the `Function4` cast below.
                        startEmailChangeRef = new QuaternaryFunctionReference(4, 0, MainActivity.class, mainActivity, "startEmailChange", "startEmailChange(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                        composer3.g0(startEmailChangeRef);
                    }
                    Function4 startEmailChange = (Function4) ((sq0) startEmailChangeRef);
                    boolean completeEmailChangeChanged = composer3.h(mainActivity);
                    Object completeEmailChangeRef = composer3.L();
                    if (completeEmailChangeChanged || completeEmailChangeRef == empty) {
                        // Completing an email change takes one String, while starting it takes
                        // four. The two steps therefore use different reference classes and
                        // different casts.
                        completeEmailChangeRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "completeEmailChange", "completeEmailChange(Ljava/lang/String;)V", 0, 15);
                        composer3.g0(completeEmailChangeRef);
                    }
                    dq0 completeEmailChange = (dq0) ((sq0) completeEmailChangeRef);
                    boolean cancelPendingEmailChangeChanged = composer3.h(mainActivity);
                    Object cancelPendingEmailChangeRef = composer3.L();
                    if (cancelPendingEmailChangeChanged || cancelPendingEmailChangeRef == empty) {
                        cancelPendingEmailChangeRef = new IntShift(0, mainActivity, MainActivity.class, "cancelPendingEmailChange", "cancelPendingEmailChange()V", 0, 25);
                        composer3.g0(cancelPendingEmailChangeRef);
                    }
                    sp0 cancelPendingEmailChange = (sp0) ((sq0) cancelPendingEmailChangeRef);
                    boolean startTwoFactorSetupChanged = composer3.h(mainActivity);
                    Object startTwoFactorSetupRef = composer3.L();
                    if (startTwoFactorSetupChanged || startTwoFactorSetupRef == empty) {
                        startTwoFactorSetupRef = new IntShift(0, mainActivity, MainActivity.class, "startTwoFactorSetup", "startTwoFactorSetup()V", 0, 26);
                        composer3.g0(startTwoFactorSetupRef);
                    }
                    sp0 startTwoFactorSetup = (sp0) ((sq0) startTwoFactorSetupRef);
                    boolean confirmTwoFactorSetupChanged = composer3.h(mainActivity);
                    Object confirmTwoFactorSetupRef = composer3.L();
                    if (confirmTwoFactorSetupChanged || confirmTwoFactorSetupRef == empty) {
                        // Confirming two-factor setup takes one String. `startTwoFactorSetup`
                        // above and the dismiss actions after it take none.
                        confirmTwoFactorSetupRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "confirmTwoFactorSetup", "confirmTwoFactorSetup(Ljava/lang/String;)V", 0, 17);
                        composer3.g0(confirmTwoFactorSetupRef);
                    }
                    dq0 confirmTwoFactorSetup = (dq0) ((sq0) confirmTwoFactorSetupRef);
                    boolean dismissTwoFactorSetupChanged = composer3.h(mainActivity);
                    Object dismissTwoFactorSetupRef = composer3.L();
                    if (dismissTwoFactorSetupChanged || dismissTwoFactorSetupRef == empty) {
                        dismissTwoFactorSetupRef = new IntShift(0, mainActivity, MainActivity.class, "dismissTwoFactorSetup", "dismissTwoFactorSetup()V", 0, 27);
                        composer3.g0(dismissTwoFactorSetupRef);
                    }
                    sp0 dismissTwoFactorSetup = (sp0) ((sq0) dismissTwoFactorSetupRef);
                    boolean dismissRecoveryCodesChanged = composer3.h(mainActivity);
                    Object dismissRecoveryCodesRef = composer3.L();
                    if (dismissRecoveryCodesChanged || dismissRecoveryCodesRef == empty) {
                        dismissRecoveryCodesRef = new IntShift(0, mainActivity, MainActivity.class, "dismissRecoveryCodes", "dismissRecoveryCodes()V", 0, 28);
                        composer3.g0(dismissRecoveryCodesRef);
                    }
                    sp0 dismissRecoveryCodes = (sp0) ((sq0) dismissRecoveryCodesRef);
                    boolean disableTwoFactorChanged = composer3.h(mainActivity);
                    Object disableTwoFactorRef = composer3.L();
                    if (disableTwoFactorChanged || disableTwoFactorRef == empty) {
                        disableTwoFactorRef = new TernaryFunctionReference(3, mainActivity, MainActivity.class, "disableTwoFactor", "disableTwoFactor(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                        composer3.g0(disableTwoFactorRef);
                    }
                    Function3 disableTwoFactor = (Function3) ((sq0) disableTwoFactorRef);
                    boolean deleteAccountChanged = composer3.h(mainActivity);
                    Object deleteAccountRef = composer3.L();
                    if (deleteAccountChanged || deleteAccountRef == empty) {
                        deleteAccountRef = new TernaryFunctionReference(3, mainActivity, MainActivity.class, "deleteAccount", "deleteAccount(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                        composer3.g0(deleteAccountRef);
                    }
                    Function3 deleteAccount = (Function3) ((sq0) deleteAccountRef);
                    boolean dismissInAppNoticeChanged = composer3.h(mainActivity);
                    Object dismissInAppNoticeRef = composer3.L();
                    if (dismissInAppNoticeChanged || dismissInAppNoticeRef == empty) {
                        dismissInAppNoticeRef = new IntShift(0, mainActivity, MainActivity.class, "dismissInAppNotice", "dismissInAppNotice()V", 0, 29);
                        composer3.g0(dismissInAppNoticeRef);
                    }
                    sp0 dismissInAppNotice = (sp0) ((sq0) dismissInAppNoticeRef);
                    boolean updateSupportDraftChanged = composer3.h(mainActivity);
                    Object updateSupportDraftRef = composer3.L();
                    if (updateSupportDraftChanged || updateSupportDraftRef == empty) {
                        updateSupportDraftRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "updateSupportDraft", "updateSupportDraft(Ljava/lang/String;)V", 0, 18);
                        composer3.g0(updateSupportDraftRef);
                    }
                    dq0 updateSupportDraft = (dq0) ((sq0) updateSupportDraftRef);
                    boolean launchSupportAttachmentPickerChanged = composer3.h(mainActivity);
                    Object launchSupportAttachmentPickerRef = composer3.L();
                    if (launchSupportAttachmentPickerChanged || launchSupportAttachmentPickerRef == empty) {
                        // Zero-argument like the `IntShift` references, with the same `()V`
                        // descriptor shape, but built from a different class. The three support
                        // references using this class get the final integers 0, 1 and 2.
                        launchSupportAttachmentPickerRef = new ActionFunctionReference(0, mainActivity, MainActivity.class, "launchSupportAttachmentPicker", "launchSupportAttachmentPicker()V", 0, 0);
                        composer3.g0(launchSupportAttachmentPickerRef);
                    }
                    sp0 launchSupportAttachmentPicker = (sp0) ((sq0) launchSupportAttachmentPickerRef);
                    boolean clearSelectedSupportAttachmentChanged = composer3.h(mainActivity);
                    Object clearSelectedSupportAttachmentRef = composer3.L();
                    if (clearSelectedSupportAttachmentChanged || clearSelectedSupportAttachmentRef == empty) {
                        clearSelectedSupportAttachmentRef = new ActionFunctionReference(0, mainActivity, MainActivity.class, "clearSelectedSupportAttachment", "clearSelectedSupportAttachment()V", 0, 1);
                        composer3.g0(clearSelectedSupportAttachmentRef);
                    }
                    sp0 clearSelectedSupportAttachment = (sp0) ((sq0) clearSelectedSupportAttachmentRef);
                    boolean supportAttachmentActionChanged = composer3.h(mainActivity);
                    Object supportAttachmentActionRef = composer3.L();
                    if (supportAttachmentActionChanged || supportAttachmentActionRef == empty) {
                        supportAttachmentActionRef = new LambdaRef(mainActivity, 10);
                        composer3.g0(supportAttachmentActionRef);
                    }
                    sp0 supportAttachmentAction = (sp0) supportAttachmentActionRef;
                    boolean loadSupportAttachmentImageChanged = composer3.h(mainActivity);
                    Object loadSupportAttachmentImageRef = composer3.L();
                    if (loadSupportAttachmentImageChanged || loadSupportAttachmentImageRef == empty) {
                        // The descriptor ends in a `Continuation` parameter and returns `Object`,
                        // which is how the JVM sees a Kotlin `suspend` function taking one
                        // `SupportAttachmentItem`. The continuation is why this counts as arity 2
                        // and is cast to `TwoArgFunction`, unlike the unary
                        // `saveSupportAttachment` that follows.
                        loadSupportAttachmentImageRef = new BinaryFunctionReference(2, mainActivity, MainActivity.class, "loadSupportAttachmentImage", "loadSupportAttachmentImage(Lcom/brisavpn/android/model/SupportAttachmentItem;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9);
                        composer3.g0(loadSupportAttachmentImageRef);
                    }
                    TwoArgFunction loadSupportAttachmentImage = (TwoArgFunction) ((sq0) loadSupportAttachmentImageRef);
                    boolean saveSupportAttachmentChanged = composer3.h(mainActivity);
                    Object saveSupportAttachmentRef = composer3.L();
                    if (saveSupportAttachmentChanged || saveSupportAttachmentRef == empty) {
                        // Takes the same `SupportAttachmentItem` type as the image loader above,
                        // but as a plain one-parameter method with a `V` return. It is therefore
                        // unary and cast to `dq0`.
                        saveSupportAttachmentRef = new UnaryFunctionReference(1, mainActivity, MainActivity.class, "saveSupportAttachment", "saveSupportAttachment(Lcom/brisavpn/android/model/SupportAttachmentItem;)V", 0, 20);
                        composer3.g0(saveSupportAttachmentRef);
                    }
                    dq0 saveSupportAttachment = (dq0) ((sq0) saveSupportAttachmentRef);
                    boolean updateSupportNotificationChanged = composer3.h(mainActivity);
                    Object updateSupportNotificationRef = composer3.L();
                    if (updateSupportNotificationChanged || updateSupportNotificationRef == empty) {
                        updateSupportNotificationRef = new BinaryFunctionReference(2, mainActivity, MainActivity.class, "updateSupportNotificationPreference", "updateSupportNotificationPreference(ZZ)V", 0, 10);
                        composer3.g0(updateSupportNotificationRef);
                    }
                    TwoArgFunction updateSupportNotificationPreference = (TwoArgFunction) ((sq0) updateSupportNotificationRef);
                    boolean refreshSupportStateChanged = composer3.h(mainActivity);
                    Object refreshSupportStateRef = composer3.L();
                    if (refreshSupportStateChanged || refreshSupportStateRef == empty) {
                        refreshSupportStateRef = new ActionFunctionReference(0, mainActivity, MainActivity.class, "refreshSupportState", "refreshSupportState()V", 0, 2);
                        composer3.g0(refreshSupportStateRef);
                    }
                    sp0 refreshSupportState = (sp0) ((sq0) refreshSupportStateRef);
                    boolean supportActionChanged = composer3.h(mainActivity);
                    Object supportActionRef = composer3.L();
                    if (supportActionChanged || supportActionRef == empty) {
                        // Last callback. Unlike the others, it is not stored in a typed local; it
                        // is cast to `sp0` inside the `MainScreen` call itself.
                        supportActionRef = new LambdaRef(mainActivity, 11);
                        composer3.g0(supportActionRef);
                    }
                    // Arguments are positional, so their order must match `MainScreen`'s parameter
                    // list exactly. Swapping two callbacks of the same cast type, such as two
                    // `sp0` values, still compiles but wires the wrong action to a control. The
                    // final two arguments are the composer and 0.
                    MainScreenKt.MainScreen(uiState, connectAuto, connectManual, refreshServers, checkAllServers, selectLocation, selectServer, setDestination, setAppLanguage, setThemeMode, setRegionalBypassMode, setAccountRegion, setProxyAppRoutingMode, openProxyAppsPicker, closeProxyAppsPicker, setProxyAppSelected, requestNotificationPermissionFromPrompt, dismissNotificationPermissionPrompt, checkForAppUpdatesFromSettings, performPrimaryAppUpdateAction, dismissAppUpdateNotice, setDeveloperModeEnabled, updateAuthField, setAuthScreen, authAction, secondaryAuthAction, credentialAction, setSubscriptionDeviceCount, refreshSubscriptionState, subscriptionAction, secondarySubscriptionAction, deleteSubscriptionDevice, closeSubscriptionCheckout, resumeSubscriptionCheckout, updateNotificationChannelPreference, updateSecurityNotificationChannelPreference, notificationAction, updatePairingApprovalCode, lookupDevicePairingCode, approveDevicePairingCode, dismissDevicePairingApproval, launchPairingQrScanner, promoteManagedDevice, resolvePromoteAdminLimit, dismissPendingPromotion, demoteManagedDevice, startEmailChange, completeEmailChange, cancelPendingEmailChange, startTwoFactorSetup, confirmTwoFactorSetup, dismissTwoFactorSetup, dismissRecoveryCodes, disableTwoFactor, deleteAccount, dismissInAppNotice, updateSupportDraft, launchSupportAttachmentPicker, clearSelectedSupportAttachment, supportAttachmentAction, loadSupportAttachmentImage, saveSupportAttachment, updateSupportNotificationPreference, refreshSupportState, (sp0) supportActionRef, composer3, 0);
                } else {
                    // When `O` returns false, no callback is looked up or built, and `MainScreen`
                    // is not called on this pass.
                    composer3.R();
                }
                return unit;
            // Reached for variant 3, the credential callback built in case 2, and for any other
            // value outside 0 to 2. This branch takes no `Composer` and performs no `O` test.
            default:
                // Two-string callback handed to the main screen; runs the work as a launched task.
                String first = (String) obj;
                // Both casts throw `ClassCastException` for non-String arguments. A null passes
                // the casts, so a null String reaches `LaunchBlock` without any check here.
                String second = (String) obj2;
                List list4 = MainActivity.SHARED_LIST;
                // The two Strings keep their order in the `LaunchBlock` constructor, after the
                // activity, and the fourth argument is null. `g` returns `Unit` as soon as
                // `launchTask` returns.
                mainActivity.launchTask(new LaunchBlock(mainActivity, first, second, null));
                return unit;
        }
    }
}
