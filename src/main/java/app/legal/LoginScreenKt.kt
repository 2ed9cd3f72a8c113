/*
 * Builds a fixed-width account panel in Compose. LoginScreen picks one of four views from its own
 * remembered state and the isLoggedIn flag: an open legal document first, then settings, then the
 * signed-in account panel, otherwise the sign-in panel. The account and sign-in panels share
 * LinkButton and the colour values below, and each requests focus on a starting button when it
 * enters composition before it lets clicks through. When a document closes, LoginScreen records
 * which one it was, so the panel that comes back focuses that document's button again. Logging out
 * passes through a confirmation dialog owned by the account panel.
 */
package app.legal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.leanback.transition.d_2
import app.content.AccountUser
import app.legal.FocusOrder
import app.content.Section
import app.ui.scaledDp
import app.ui.theme.AppFontFamily as appFontFamily
import coil3.compose.AsyncImage

const val NONE = 0
/**
 * Two base colours, a near-black and a near-white, at different alphas. The dark ones fill the
 * panel and unfocused buttons, the bright ones carry text, focused button backgrounds and the
 * faint borders.
 */
val primaryDim = Color(0xFF0D0D0D).copy(alpha = 0.78f)
val surfaceBright = Color(0xFFF1F1F1).copy(alpha = 0.87f)
val subtleText = Color(0xFFF1F1F1).copy(alpha = 0.55f)
val primaryMuted = Color(0xFF0D0D0D).copy(alpha = 0.62f)
val surfaceLight = Color(0xFFF1F1F1).copy(alpha = 0.97f)
val overlayFaint = Color(0xFFF1F1F1).copy(alpha = 0.13f)
val borderFaint = Color(0xFFF1F1F1).copy(alpha = 0.21f)

/**
 * Signed-in panel: avatar with an optional cart badge, name, masked phone, then Settings, Privacy
 * Policy, Terms and Conditions and Log Out buttons, and a footer pinned to the bottom. Document
 * clicks are passed up to LoginScreen, which swaps this panel out. restoreFocus picks which button
 * gets focus when the panel re-enters composition.
 */
@Composable
fun AccountScreen(
    item: AccountUser?,
    cartCount: Int?,
    orderStatus: FocusOrder?,
    restoreFocus: LegalDocument?,
    onSettingsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onLogOutConfirm: () -> Unit,
    onLogOutClick: () -> Unit,
    modifier: Modifier
) {
    // Settings gets no requester, so nothing can move focus to it by reference, including
    // restoreFocus.
    val privacyFocus = remember { FocusRequester() }
    val termsFocus = remember { FocusRequester() }
    val logOutFocus = remember { FocusRequester() }
    // Stays false until the focus effect below has run. Every LinkButton receives it as enabled,
    // so clicks do nothing before that point.
    val focusReady = remember { mutableStateOf(false) }
    // Local to this composable, so the dialog state is lost whenever LoginScreen switches to
    // another view.
    val showLogOutDialog = remember { mutableStateOf(false) }
    // Put focus back on the button of the last opened document, then accept clicks
    LaunchedEffect(Unit) {
        // Only a Terms restore targets the Terms button. A Privacy restore or null (first entry)
        // both land on Privacy Policy, so Log Out and Settings are never focused first.
        if (restoreFocus == LegalDocument.TERMS_AND_CONDITIONS) {
            termsFocus.requestFocus()
        } else {
            privacyFocus.requestFocus()
        }
        focusReady.value = true
    }
    // Confirm hides the dialog before calling onLogOutConfirm. Dismiss only hides it, so logging
    // out happens only through the first callback.
    if (showLogOutDialog.value) {
        LogOutDialog(
            {
                showLogOutDialog.value = false
                onLogOutConfirm()
            },
            { showLogOutDialog.value = false },
            null
        )
    }
    // These sizes match the ones in SignInSection, so switching between the two panels keeps the
    // same layout.
    val columnWidth = scaledDp(620f)
    val avatarSize = scaledDp(120f)
    val horizontalPadding = scaledDp(90f)
    val buttonHeight = scaledDp(52f)
    val cornerRadius = scaledDp(8f)
    val buttonPadding = scaledDp(18f)
    val buttonSpacing = scaledDp(18f)
    val iconSize = scaledDp(28f)
    val topSpacing = scaledDp(100f)
    val badgeHeight = scaledDp(36f)
    Column(
        modifier = modifier
            .width(columnWidth)
            .fillMaxHeight()
            .background(primaryDim, RectangleShape)
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(topSpacing))
        // BottomCenter anchors the badge to the avatar's bottom edge. The offset below pushes it a
        // third of badgeHeight lower, for example 36 / 3 = 12 scaled units, so it overlaps the
        // rim.
        Box(contentAlignment = Alignment.BottomCenter) {
            Box(
                modifier = Modifier
                    .size(avatarSize)
                    .clip(CircleShape)
                    .border(1.dp, borderFaint, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                val avatarUrl = item?.avatarUrl
                // A null or blank URL shows the local image. The same resource is the placeholder
                // and the error image, so a failed load looks like no avatar.
                if (avatarUrl != null && !avatarUrl.isBlank()) {
                    AsyncImage(
                        model = avatarUrl,
                        contentDescription = null,
                        modifier = Modifier.size(avatarSize).clip(CircleShape),
                        placeholder = painterResource(2131230822),
                        error = painterResource(2131230822),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(2131230822),
                        contentDescription = null,
                        modifier = Modifier.size(avatarSize)
                    )
                }
            }
            // A null count hides the badge. Zero is not null, so it still shows "0".
            if (cartCount != null) {
                Row(
                    modifier = Modifier
                        .offset(y = badgeHeight / 3)
                        .background(Color(0xFF2D1F6E), CircleShape)
                        .border(1.dp, Color(0xFF5A4A9E), CircleShape)
                        .padding(horizontal = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(2131230947),
                        contentDescription = null,
                        modifier = Modifier.size(scaledDp(18f))
                    )
                    Text(
                        text = cartCount.toString(),
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(scaledDp(20f)))
        // ?: skips only null values. With displayName null and login "user1" the text is "user1".
        // A displayName of "" is not null, so login is never tried and the blank check hides the
        // line.
        val name = item?.displayName ?: item?.login ?: ""
        if (!name.isBlank()) {
            Text(
                text = name,
                color = surfaceBright,
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = appFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        val rawPhone = item?.phone
        // Digits are taken from anywhere in the string. For example, "+1 (555) 123-4567" filters
        // to "15551234567" and shows as •••-•••-4567. With fewer than four digits the raw string
        // is shown unchanged.
        val maskedPhone = if (rawPhone != null) {
            val digits = rawPhone.filter { it.isDigit() }
            // Only the last four digits are shown
            if (digits.length >= 4) "\u2022\u2022\u2022-\u2022\u2022\u2022-" + digits.takeLast(4) else rawPhone
        } else {
            null
        }
        // The spacer sits inside this check, so a missing or blank phone leaves no gap under the
        // name.
        if (maskedPhone != null && !maskedPhone.isBlank()) {
            Spacer(modifier = Modifier.height(scaledDp(4f)))
            Text(
                text = maskedPhone,
                color = subtleText,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
        Spacer(modifier = Modifier.height(scaledDp(80f)))
        Column(
            verticalArrangement = Arrangement.spacedBy(buttonSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // Settings leads down into the document buttons, which form an explicit up/down chain.
            // Privacy has no up and the last has no down, so the default focus search applies past
            // the ends.
            LinkButton(
                text = "Settings",
                iconRes = 2131231149,
                enabled = focusReady.value,
                height = buttonHeight,
                iconSize = iconSize,
                horizontalPadding = buttonPadding,
                cornerRadius = cornerRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusProperties { down = privacyFocus },
                onClick = onSettingsClick
            )
            LinkButton(
                text = "Privacy Policy",
                iconRes = 2131231149,
                enabled = focusReady.value,
                height = buttonHeight,
                iconSize = iconSize,
                horizontalPadding = buttonPadding,
                cornerRadius = cornerRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(privacyFocus)
                    .focusProperties { down = termsFocus },
                onClick = onPrivacyClick
            )
            LinkButton(
                text = "Terms and Conditions",
                iconRes = 2131231149,
                enabled = focusReady.value,
                height = buttonHeight,
                iconSize = iconSize,
                horizontalPadding = buttonPadding,
                cornerRadius = cornerRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(termsFocus)
                    .focusProperties {
                        up = privacyFocus
                        down = logOutFocus
                    },
                onClick = onTermsClick
            )
            // onLogOutClick runs on every press, before the dialog opens. Only a confirm in the
            // dialog calls onLogOutConfirm.
            LinkButton(
                text = "Log Out",
                iconRes = 2131230994,
                enabled = focusReady.value,
                height = buttonHeight,
                iconSize = iconSize,
                horizontalPadding = buttonPadding,
                cornerRadius = cornerRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(logOutFocus)
                    .focusProperties { up = termsFocus },
                onClick = {
                    onLogOutClick()
                    showLogOutDialog.value = true
                }
            )
        }
        // Because the column fills the height, this weighted spacer takes all the leftover space
        // and pins the footer near the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "APP VERSION 2.0.11",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = subtleText,
            fontSize = 8.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Spacer(modifier = Modifier.height(scaledDp(40f)))
    }
}

/**
 * Focusable row with an icon and a label whose look follows its own focus state. Focused, it has a
 * light fill, no border and dark content. Unfocused, it has a muted dark fill, a 1dp faint border
 * and bright content. The click lambda calls onClick only when enabled is true.
 */
@Composable
fun LinkButton(
    text: String,
    iconRes: Int,
    enabled: Boolean,
    height: Dp,
    iconSize: Dp,
    horizontalPadding: Dp,
    cornerRadius: Dp,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Written by onFocusChanged below. Each write recomposes the button with the other colour set.
    val focused = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(cornerRadius)
    val background = if (focused.value) {
        surfaceLight
    } else {
        primaryMuted
    }
    val borderWidth = if (focused.value) {
        0.dp
    } else {
        1.dp
    }
    val contentColor = if (focused.value) {
        Color(0xFF0D0D0D)
    } else {
        surfaceBright
    }
    // onFocusChanged sits before focusable so it observes that focusable's state. A zero border
    // width adds an empty Modifier rather than a zero-width border. Padding is applied last,
    // outside the wrapped chain, so it insets the content within the background.
    Row(
        modifier = d_2.v(
            modifier
                .height(height)
                .background(background, shape)
                .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, overlayFaint, shape) else Modifier)
                .onFocusChanged { focused.value = it.isFocused }
                .focusable()
        ) {
            // Clicks are ignored until focus has been restored
            if (enabled) onClick()
        }.padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint uses contentColor, so the icon flips between dark and bright along with the
        // label.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(contentColor)
        )
        Text(
            text = text,
            color = contentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = appFontFamily,
            maxLines = 1
        )
    }
}

/**
 * Routes between the document viewer, settings, the account panel and the sign-in panel. It owns
 * three pieces of remembered state: whether settings is shown, which document is open, and which
 * one was last closed. The parent's callbacks are called before the local state changes.
 */
@Composable
fun LoginScreen(
    isLoggedIn: Boolean,
    item: AccountUser?,
    cartCount: Int?,
    orderStatus: FocusOrder?,
    settingsSection: SettingsSection?,
    primaryOptions: List<Any>,
    secondaryOptions: List<Any>,
    isOptionEnabled: Boolean,
    primaryValue: String,
    secondaryValue: String,
    onPrimarySelected: (Any) -> Unit,
    onSecondarySelected: (Any) -> Unit,
    onOptionToggled: (Boolean) -> Unit,
    onSettingsClick: () -> Unit,
    onSignInClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onOrdersClick: () -> Unit,
    onLogOutConfirm: () -> Unit,
    onLogOutClick: () -> Unit,
    isLegalLoading: Boolean,
    legalContent: Section?,
    legalError: String?,
    onPrivacyPolicyOpened: () -> Unit,
    onTermsOpened: () -> Unit,
    onLegalRetry: () -> Unit,
    onLegalClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val showSettings = remember { mutableStateOf(false) }
    // A non-null value replaces every other view with ContentScreen, whatever isLoggedIn says.
    val openDocument = remember { mutableStateOf<LegalDocument?>(null) }
    // Kept after the document closes and passed as restoreFocus. The restored panel re-enters
    // composition, so its LaunchedEffect(Unit) runs again and focuses the matching button.
    val lastDocument = remember { mutableStateOf<LegalDocument?>(null) }
    // Enabled only while showSettings is true, so back leaves settings for the account panel
    // instead of reaching handlers further out.
    BackHandler(showSettings.value) { showSettings.value = false }
    // Mirrors the close lambda below: notify the parent, remember the document, then clear it so
    // the previous panel comes back.
    BackHandler(openDocument.value != null) {
        onLegalClose()
        lastDocument.value = openDocument.value
        openDocument.value = null
    }
    if (openDocument.value != null) {
        // The read above has just shown the value is non-null.
        val document = openDocument.value!!
        ContentScreen(
            document.title,
            isLegalLoading,
            legalContent,
            legalError,
            {
                onLegalClose()
                lastDocument.value = openDocument.value
                openDocument.value = null
            },
            modifier
        )
    } else if (isLoggedIn && showSettings.value) {
        SettingsScreen(
            settingsSection,
            primaryOptions,
            secondaryOptions,
            isOptionEnabled,
            primaryValue,
            secondaryValue,
            onPrimarySelected,
            onSecondarySelected,
            onOptionToggled,
            { showSettings.value = false },
            modifier
        )
    } else if (isLoggedIn) {
        // Each document click tells the parent twice, through the click callback and the opened
        // callback, before setting openDocument. The next recomposition then swaps this panel for
        // ContentScreen.
        AccountScreen(
            item = item,
            cartCount = cartCount,
            orderStatus = orderStatus,
            restoreFocus = lastDocument.value,
            onSettingsClick = {
                onSettingsClick()
                showSettings.value = true
            },
            onPrivacyClick = {
                onPrivacyPolicyClick()
                onPrivacyPolicyOpened()
                openDocument.value = LegalDocument.PRIVACY_POLICY
            },
            onTermsClick = {
                onTermsClick()
                onTermsOpened()
                openDocument.value = LegalDocument.TERMS_AND_CONDITIONS
            },
            onLogOutConfirm = onLogOutConfirm,
            onLogOutClick = onLogOutClick,
            modifier = modifier
        )
    } else {
        // Uses the same document callbacks as the account branch, so closing a document from
        // either panel records lastDocument the same way.
        SignInSection(
            onSignInClick = onSignInClick,
            onPrivacyClick = {
                onPrivacyPolicyClick()
                onPrivacyPolicyOpened()
                openDocument.value = LegalDocument.PRIVACY_POLICY
            },
            onTermsClick = {
                onTermsClick()
                onTermsOpened()
                openDocument.value = LegalDocument.TERMS_AND_CONDITIONS
            },
            restoreFocus = lastDocument.value,
            modifier = modifier
        )
    }
}

/**
 * Signed-out panel with the same layout as AccountScreen: a fixed local avatar and Sign In,
 * Privacy Policy and Terms and Conditions buttons. Buttons stay disabled until the focus effect
 * has moved focus to the restored or default button.
 */
@Composable
fun SignInSection(
    onSignInClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    restoreFocus: LegalDocument?,
    modifier: Modifier
) {
    val signInFocus = remember { FocusRequester() }
    val privacyFocus = remember { FocusRequester() }
    val termsFocus = remember { FocusRequester() }
    val focusReady = remember { mutableStateOf(false) }
    // Put focus back on the button of the last opened document, then accept clicks
    LaunchedEffect(Unit) {
        // A null restoreFocus, as on first entry, focuses Sign In. Each document value focuses its
        // own button.
        when (restoreFocus) {
            LegalDocument.PRIVACY_POLICY -> privacyFocus.requestFocus()
            LegalDocument.TERMS_AND_CONDITIONS -> termsFocus.requestFocus()
            else -> signInFocus.requestFocus()
        }
        focusReady.value = true
    }
    val columnWidth = scaledDp(620f)
    val avatarSize = scaledDp(120f)
    val horizontalPadding = scaledDp(90f)
    val buttonHeight = scaledDp(52f)
    val cornerRadius = scaledDp(8f)
    val buttonPadding = scaledDp(18f)
    val buttonSpacing = scaledDp(18f)
    val iconSize = scaledDp(28f)
    val topSpacing = scaledDp(100f)
    Column(
        modifier = modifier
            .width(columnWidth)
            .fillMaxHeight()
            .background(primaryDim, RectangleShape)
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(topSpacing))
        // Unlike AccountScreen there is no border or remote image, only the local resource.
        Box(
            modifier = Modifier.size(avatarSize).clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(2131230822),
                contentDescription = null,
                modifier = Modifier.size(avatarSize)
            )
        }
        Spacer(modifier = Modifier.height(scaledDp(16f)))
        Spacer(modifier = Modifier.height(scaledDp(80f)))
        Column(
            verticalArrangement = Arrangement.spacedBy(buttonSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // Sign In, Privacy and Terms form an explicit up/down chain. Sign In has no up and
            // Terms has no down, so the default focus search applies beyond the ends.
            LinkButton(
                text = "Sign In",
                iconRes = 2131231145,
                enabled = focusReady.value,
                height = buttonHeight,
                iconSize = iconSize,
                horizontalPadding = buttonPadding,
                cornerRadius = cornerRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(signInFocus)
                    .focusProperties { down = privacyFocus },
                onClick = onSignInClick
            )
            LinkButton(
                text = "Privacy Policy",
                iconRes = 2131231149,
                enabled = focusReady.value,
                height = buttonHeight,
                iconSize = iconSize,
                horizontalPadding = buttonPadding,
                cornerRadius = cornerRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(privacyFocus)
                    .focusProperties {
                        up = signInFocus
                        down = termsFocus
                    },
                onClick = onPrivacyClick
            )
            LinkButton(
                text = "Terms and Conditions",
                iconRes = 2131231149,
                enabled = focusReady.value,
                height = buttonHeight,
                iconSize = iconSize,
                horizontalPadding = buttonPadding,
                cornerRadius = cornerRadius,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(termsFocus)
                    .focusProperties { up = privacyFocus },
                onClick = onTermsClick
            )
        }
        // As in AccountScreen, this spacer fills the remaining height so the footer stays near the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "APP VERSION 2.0.11",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = subtleText,
            fontSize = 8.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Spacer(modifier = Modifier.height(scaledDp(40f)))
    }
}
