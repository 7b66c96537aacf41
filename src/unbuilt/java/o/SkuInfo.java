/*
 * Adds one package-private Boolean, null until set, to BaseSkuInfo.
 */
package o;

public final class SkuInfo extends BaseSkuInfo {
    Boolean flag;
}
