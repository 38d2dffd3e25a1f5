/*
 * Renders one slot of a device entry in a Compose UI: kind 0 maps the device's platform string to
 * an outlined vector icon and draws it tinted with the current colors, and every other kind
 * renders the device label through DeviceText in body1 typography. Each vector is built from path
 * commands on first use and kept in a static field on a holder class, so later compositions reuse
 * it. Both branches first ask the composer whether the group can be skipped.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable body chosen by kind: 0 draws an icon picked from deviceInfo.platform, and any other
 * value shows the device label as text. Both branches return Unit.INSTANCE, including when
 * skipped.
 */
public final class DeviceIconContent implements ComposeLambda {
    /**
     * Selects the branch in invoke: 0 is the icon, every other value the label text.
     */
    public final int kind;
    /**
     * Supplies platform for the icon branch and label for the text branch; it is read on every
     * invoke and not cached here.
     */
    public final DeviceInfo deviceInfo;

    public DeviceIconContent(final DeviceInfo deviceInfo, final int kind) {
        this.kind = kind;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                // Skipping is decided from the low changed bits: shouldExecute gets bit 0 and
                // whether the low two bits differ from 2, so changed 2 passes 0 and false. When it
                // declines, skipCurrentGroup runs and no icon is looked up or built.
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                    return instance;
                }
                String platform = this.deviceInfo.platform;
                // A null platform becomes an empty string, which matches none of the names below
                // and so ends in the devices-other icon.
                if (platform == null) {
                    platform = "";
                }
                ImageVector icon;
                // Names are tested top to bottom and the first match wins; StringChecks.equals is
                // called with its third argument true for every name.
                if (StringChecks.equals(platform, "windows", true)) {
                    icon = Utils.windowsIcon;
                    // Lazy cache: the vector is built only while Utils.windowsIcon is null, then
                    // stored there so later calls get the same object.
                    if (icon == null) {
                        // Builder named Outlined.DesktopWindows with all four size arguments set
                        // to 24; the remaining arguments are fixed.
                        final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DesktopWindows", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int srcIn = BlendModes.SrcIn;
                        // Paths are filled with solid black; the tint applied when drawing comes
                        // from the Icon call at the end.
                        final SolidColor solidColor = new SolidColor(ColorValues.Black);
                        final PathBuilder pathBuilder = new PathBuilder(1);
                        // First subpath is the outer outline; it mixes absolute lineTo points with
                        // relative steps, and close() joins it back to the moveTo point.
                        pathBuilder.moveTo(21.0f, 2.0f);
                        pathBuilder.lineTo(3.0f, 2.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        // lineTo takes absolute coordinates, so (8, 20) is a fixed point on the
                        // canvas whatever the preceding relative steps were.
                        pathBuilder.lineTo(8.0f, 20.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(23.0f, 4.0f);
                        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Second subpath is the inner rectangle: (21, 16) to (3, 16) to (3, 4),
                        // then 18 along x to (21, 4) and 12 along y back to (21, 16) before close.
                        pathBuilder.moveTo(21.0f, 16.0f);
                        pathBuilder.lineTo(3.0f, 16.0f);
                        pathBuilder.lineTo(3.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(18.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.close();
                        // Only the nodes collected by pathBuilder are added, as one path with the
                        // black fill; build() then produces the ImageVector that gets cached.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        icon = Utils.windowsIcon = builder.build();
                    }
                }
                else if (StringChecks.equals(platform, "android", true)) {
                    icon = AndroidIcons.phoneAndroid;
                    // Same lazy-cache pattern, stored in AndroidIcons.phoneAndroid after the
                    // build.
                    if (icon == null) {
                        final ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int srcIn2 = BlendModes.SrcIn;
                        final SolidColor solidColor2 = new SolidColor(ColorValues.Black);
                        final PathBuilder pathBuilder2 = new PathBuilder(1);
                        pathBuilder2.moveTo(16.0f, 1.0f);
                        pathBuilder2.lineTo(8.0f, 1.0f);
                        pathBuilder2.arcTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
                        pathBuilder2.verticalLineToRelative(16.0f);
                        pathBuilder2.curveTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder2.horizontalLineToRelative(8.0f);
                        pathBuilder2.curveTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder2.lineTo(19.0f, 4.0f);
                        pathBuilder2.curveTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder2.close();
                        // Inner screen subpath: (17, 18) to (7, 18) to (7, 4), then 10 along x to
                        // (17, 4) and 14 along y back to (17, 18).
                        pathBuilder2.moveTo(17.0f, 18.0f);
                        pathBuilder2.lineTo(7.0f, 18.0f);
                        pathBuilder2.lineTo(7.0f, 4.0f);
                        pathBuilder2.horizontalLineToRelative(10.0f);
                        pathBuilder2.verticalLineToRelative(14.0f);
                        pathBuilder2.close();
                        // Small bar from (14, 21): -4 along x to (10, 21), -1 along y to (10, 20),
                        // 4 along x to (14, 20), then 1 along y back to the start.
                        pathBuilder2.moveTo(14.0f, 21.0f);
                        pathBuilder2.horizontalLineToRelative(-4.0f);
                        pathBuilder2.verticalLineToRelative(-1.0f);
                        pathBuilder2.horizontalLineToRelative(4.0f);
                        pathBuilder2.verticalLineToRelative(1.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, solidColor2);
                        icon = builder2.build();
                        AndroidIcons.phoneAndroid = icon;
                    }
                }
                else if (StringChecks.equals(platform, "ios", true) || StringChecks.equals(platform, "iphone", true) || StringChecks.equals(platform, "ipad", true)) {
                    icon = IphoneIcons.phoneIphone;
                    // Cached in IphoneIcons.phoneIphone once built.
                    if (icon == null) {
                        final ImageVectorBuilder builder3 = new ImageVectorBuilder("Outlined.PhoneIphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int srcIn3 = BlendModes.SrcIn;
                        final SolidColor solidColor3 = new SolidColor(ColorValues.Black);
                        final PathBuilder pathBuilder3 = new PathBuilder(1);
                        pathBuilder3.moveTo(15.5f, 1.0f);
                        pathBuilder3.horizontalLineToRelative(-8.0f);
                        pathBuilder3.arcTo(6.12f, 1.0f, 5.0f, 2.12f, 5.0f, 3.5f);
                        pathBuilder3.verticalLineToRelative(17.0f);
                        pathBuilder3.arcTo(5.0f, 21.88f, 6.12f, 23.0f, 7.5f, 23.0f);
                        pathBuilder3.horizontalLineToRelative(8.0f);
                        pathBuilder3.curveTo(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                        pathBuilder3.verticalLineToRelative(-17.0f);
                        pathBuilder3.arcTo(18.0f, 2.12f, 16.88f, 1.0f, 15.5f, 1.0f);
                        pathBuilder3.close();
                        // Round subpath built from one curve and three reflective curves, each
                        // reflective step mirroring the previous control point.
                        pathBuilder3.moveTo(11.5f, 22.0f);
                        pathBuilder3.curveTo(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        pathBuilder3.reflectiveCurveTo(0.67f, -1.5f, 1.5f, -1.5f);
                        pathBuilder3.reflectiveCurveTo(1.5f, 0.67f, 1.5f, 1.5f);
                        pathBuilder3.reflectiveCurveTo(-0.67f, 1.5f, -1.5f, 1.5f);
                        pathBuilder3.close();
                        // Screen area: (16, 18) to (7, 18) to (7, 4), 9 along x to (16, 4), then
                        // 14 along y back to (16, 18).
                        pathBuilder3.moveTo(16.0f, 18.0f);
                        pathBuilder3.lineTo(7.0f, 18.0f);
                        pathBuilder3.lineTo(7.0f, 4.0f);
                        pathBuilder3.horizontalLineToRelative(9.0f);
                        pathBuilder3.verticalLineToRelative(14.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, solidColor3);
                        icon = builder3.build();
                        IphoneIcons.phoneIphone = icon;
                    }
                }
                else if (StringChecks.equals(platform, "mac", true) || StringChecks.equals(platform, "os x", true) || StringChecks.equals(platform, "darwin", true)) {
                    icon = MacIcons.laptopMac;
                    if (icon == null) {
                        final ImageVectorBuilder builder4 = new ImageVectorBuilder("Outlined.LaptopMac", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int srcIn4 = BlendModes.SrcIn;
                        final SolidColor solidColor4 = new SolidColor(ColorValues.Black);
                        final PathBuilder pathBuilder4 = new PathBuilder(1);
                        pathBuilder4.moveTo(20.0f, 18.0f);
                        pathBuilder4.curveTo(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
                        pathBuilder4.lineTo(22.0f, 5.0f);
                        pathBuilder4.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder4.lineTo(4.0f, 3.0f);
                        pathBuilder4.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder4.verticalLineToRelative(11.0f);
                        pathBuilder4.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder4.lineTo(0.0f, 18.0f);
                        pathBuilder4.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder4.horizontalLineToRelative(20.0f);
                        pathBuilder4.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder4.horizontalLineToRelative(-4.0f);
                        pathBuilder4.close();
                        // Inner panel: (4, 5), 16 along x to (20, 5), 11 along y to (20, 16), then
                        // back through (4, 16) to (4, 5).
                        pathBuilder4.moveTo(4.0f, 5.0f);
                        pathBuilder4.horizontalLineToRelative(16.0f);
                        pathBuilder4.verticalLineToRelative(11.0f);
                        pathBuilder4.lineTo(4.0f, 16.0f);
                        pathBuilder4.lineTo(4.0f, 5.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(12.0f, 19.0f);
                        pathBuilder4.curveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder4.reflectiveCurveTo(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder4.reflectiveCurveTo(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveTo(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(builder4, pathBuilder4.nodes, solidColor4);
                        icon = builder4.build();
                        MacIcons.laptopMac = icon;
                    }
                }
                else {
                    // Fallback for empty, null-derived or unknown platforms; cached in
                    // OtherIcons.devicesOther.
                    icon = OtherIcons.devicesOther;
                    if (icon == null) {
                        final ImageVectorBuilder builder5 = new ImageVectorBuilder("Outlined.DevicesOther", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int srcIn5 = BlendModes.SrcIn;
                        final SolidColor solidColor5 = new SolidColor(ColorValues.Black);
                        final PathBuilder pathBuilder5 = new PathBuilder(1);
                        // First subpath starts at (3, 6); the step of 18 along x reaches (21, 6)
                        // before the absolute lineTo to (21, 4).
                        pathBuilder5.moveTo(3.0f, 6.0f);
                        pathBuilder5.horizontalLineToRelative(18.0f);
                        pathBuilder5.lineTo(21.0f, 4.0f);
                        pathBuilder5.lineTo(3.0f, 4.0f);
                        pathBuilder5.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder5.verticalLineToRelative(12.0f);
                        pathBuilder5.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder5.horizontalLineToRelative(4.0f);
                        pathBuilder5.verticalLineToRelative(-2.0f);
                        pathBuilder5.lineTo(3.0f, 18.0f);
                        pathBuilder5.lineTo(3.0f, 6.0f);
                        pathBuilder5.close();
                        pathBuilder5.moveTo(13.0f, 12.0f);
                        pathBuilder5.lineTo(9.0f, 12.0f);
                        pathBuilder5.verticalLineToRelative(1.78f);
                        pathBuilder5.curveTo(-0.61f, 0.55f, -1.0f, 1.33f, -1.0f, 2.22f);
                        pathBuilder5.curveTo(0.0f, 0.89f, 0.39f, 1.67f, 1.0f, 2.22f);
                        pathBuilder5.lineTo(9.0f, 20.0f);
                        pathBuilder5.horizontalLineToRelative(4.0f);
                        pathBuilder5.verticalLineToRelative(-1.78f);
                        pathBuilder5.curveTo(0.61f, -0.55f, 1.0f, -1.34f, 1.0f, -2.22f);
                        pathBuilder5.reflectiveCurveTo(-0.39f, -1.67f, -1.0f, -2.22f);
                        pathBuilder5.lineTo(13.0f, 12.0f);
                        pathBuilder5.close();
                        pathBuilder5.moveTo(11.0f, 17.5f);
                        pathBuilder5.curveTo(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        pathBuilder5.reflectiveCurveTo(0.67f, -1.5f, 1.5f, -1.5f);
                        pathBuilder5.reflectiveCurveTo(1.5f, 0.67f, 1.5f, 1.5f);
                        pathBuilder5.reflectiveCurveTo(-0.67f, 1.5f, -1.5f, 1.5f);
                        pathBuilder5.close();
                        pathBuilder5.moveTo(22.0f, 8.0f);
                        pathBuilder5.horizontalLineToRelative(-6.0f);
                        pathBuilder5.curveTo(-0.5f, 0.0f, -1.0f, 0.5f, -1.0f, 1.0f);
                        pathBuilder5.verticalLineToRelative(10.0f);
                        pathBuilder5.curveTo(0.0f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f);
                        pathBuilder5.horizontalLineToRelative(6.0f);
                        pathBuilder5.curveTo(0.5f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f);
                        pathBuilder5.lineTo(23.0f, 9.0f);
                        pathBuilder5.curveTo(0.0f, -0.5f, -0.5f, -1.0f, -1.0f, -1.0f);
                        pathBuilder5.close();
                        // Right-hand rectangle: (21, 18), -4 along x to (17, 18), -8 along y to
                        // (17, 10), 4 along x to (21, 10), then 8 along y back to (21, 18).
                        pathBuilder5.moveTo(21.0f, 18.0f);
                        pathBuilder5.horizontalLineToRelative(-4.0f);
                        pathBuilder5.verticalLineToRelative(-8.0f);
                        pathBuilder5.horizontalLineToRelative(4.0f);
                        pathBuilder5.verticalLineToRelative(8.0f);
                        pathBuilder5.close();
                        ImageVectorBuilder.addPath(builder5, pathBuilder5.nodes, solidColor5);
                        icon = builder5.build();
                        OtherIcons.devicesOther = icon;
                    }
                }
                // Draws the chosen vector with no content description, tinted by the tint of the
                // IconColors read from ColorsLocal.LocalColors; the size comes from
                // SizeModifiers.size with the two values shown.
                IconKt.Icon(icon, null, SizeModifiers.size(Ops.dp(Dimens.INSTANCE, 12.0f), 22.0f), ((IconColors) composer.consume(ColorsLocal.LocalColors)).tint, composer, 432, 0);
                return instance;
            }
            default: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                // Same skip test as the icon branch.
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipCurrentGroup();
                    return instance;
                }
                // Label text comes from DeviceText.deviceText with the composer, padded by
                // Ops.paddingOf with 10 and 4 and styled with body1 from the current Typography;
                // the other Text arguments are left at fixed values.
                TextComposables.Text(DeviceText.deviceText(this.deviceInfo.label, composer), Ops.paddingOf(Dimens.INSTANCE, 10.0f, 4.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.LocalTypography)).body1, composer, 48, 0, 131068);
                return instance;
            }
        }
    }
}
