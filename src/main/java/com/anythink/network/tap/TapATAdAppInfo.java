/*
 * Adapts a Tap ComplianceInfo, kept in one final field set by the constructor, to the ATAdAppInfo
 * getters. getAppName, getAppVersion and getPublisher each fetch that field through
 * readComplianceInfo. If it is null they return DirectlyAdHelper.emptyString(); otherwise they
 * hand it to a static reader that calls the matching ComplianceInfo getter. Every static reader
 * runs the same state loop, in which a seed taken from a helper decides between the requested
 * value and null. A failed seed check can therefore yield null even when a ComplianceInfo is
 * present. Size, download count, package name, permission URL and privacy URL never consult the
 * field.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.tapsdk.tapad.ComplianceInfo;

public class TapATAdAppInfo extends ATAdAppInfo {
    /**
     * May be null, since the constructor stores whatever it is given. The three instance getters
     * test it before use, and being final it cannot change after construction.
     */
    private final ComplianceInfo complianceInfo;

    public TapATAdAppInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    /**
     * Takes Object, so the cast at case 204 throws ClassCastException for any other type. Trace:
     * 1616^1633 = 49. If the seed check passes, state becomes 1709, and 1709^1633 = 204 returns
     * getAppVersion(). If it fails, the break leads to 1678, and 1678^1633 = 239, whose inner loop
     * goes 1740^1757 = 17, then 1771^1757 = 54, and returns null.
     */
    public static String readAppVersion(Object info) {
        int seed = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                String result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        // Only a negative seed reaches the getter; zero or a positive seed gives
                        // null. The other readers in this class pass on a non-positive or positive
                        // seed instead.
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((ComplianceInfo) info).getAppVersion();
                        break;
                    // The inner loop only walks 17 to 54 and returns the null set just above. From
                    // the start value 1616, the states reached are 49, 204 and 239, so case 14 and
                    // default are never taken.
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Returns the stored field only when the seed is positive. A zero or negative seed gives null,
     * which the instance getters cannot tell apart from a missing ComplianceInfo, so they answer
     * with the empty-string helper.
     */
    public static ComplianceInfo readComplianceInfo(Object instance) {
        int seed = AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                ComplianceInfo result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((TapATAdAppInfo) instance).complianceInfo;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Gate passes on a seed of zero or less. A positive seed returns null, and getAppName passes
     * that null back to its caller.
     */
    public static String readAppName(Object info) {
        int seed = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                String result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((ComplianceInfo) info).getAppName();
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Same gate and helper as readAppName, so the two pass or fail together for a given seed.
     * getPublisher relies on it, which maps the publisher to the developer name.
     */
    public static String readDeveloperName(Object info) {
        int seed = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                String result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((ComplianceInfo) info).getDeveloperName();
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    @Override
    public String getAppDownloadCount() {
        return DirectlyAdHelper.emptyString();
    }

    /**
     * Trace: state 49 with a non-null info sets 1709, reaching 204, which returns
     * readAppName(info). A null info breaks to 1678, reaching 239, which returns the empty-string
     * helper. The empty string is only the fallback for a missing info, because readAppName can
     * still return null when its own gate fails.
     */
    @Override
    public String getAppName() {
        ComplianceInfo info = readComplianceInfo(this);
        int state = 1616;
        while (true) {
            state ^= 1633;
            String result;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (info != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    result = readAppName(info);
                    return result;
                case 239:
                    result = DirectlyAdHelper.emptyString();
                    return result;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public String getAppPackageName() {
        // Always the empty-string helper; the ComplianceInfo is not consulted.
        String packageName = DirectlyAdHelper.emptyString();

        return packageName;
    }

    @Override
    public String getAppPermissonUrl() {
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getAppPrivacyUrl() {
        return DirectlyAdHelper.emptyString();
    }

    /**
     * Always 0; no size is taken from the stored ComplianceInfo.
     */
    @Override
    public long getAppSize() {
        return 0L;
    }

    /**
     * Same 49→204 or 49→239 walk as getAppName. Here a non-null info is passed to readAppVersion,
     * whose gate needs a negative seed, so this getter can return null for seeds at which
     * getAppName succeeds.
     */
    @Override
    public String getAppVersion() {
        ComplianceInfo info = readComplianceInfo(this);
        int state = 1616;
        while (true) {
            state ^= 1633;
            String result;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (info != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    result = readAppVersion(info);
                    return result;
                case 239:
                    result = DirectlyAdHelper.emptyString();
                    return result;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Reports the developer name from ComplianceInfo as the publisher. A null info takes the 239
     * branch and returns the empty-string helper.
     */
    @Override
    public String getPublisher() {
        ComplianceInfo info = readComplianceInfo(this);
        int state = 1616;
        while (true) {
            state ^= 1633;
            String result;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (info != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    result = readDeveloperName(info);
                    return result;
                case 239:
                    result = DirectlyAdHelper.emptyString();
                    return result;
                default:
                    continue;
            }
            state = 1678;
        }
    }

}
