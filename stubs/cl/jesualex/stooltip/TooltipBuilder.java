package cl.jesualex.stooltip;

/**
 * Stand-in for STooltip's TooltipBuilder, which the registry does not serve. The app only
 * declares variables of this type and never uses them, so the class is empty.
 */
public class TooltipBuilder {
}
