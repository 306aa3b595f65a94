package app.panels;

import kotlin.jvm.functions.Function0;

/**
 * What a tool panel runs once it is closed: the editor screen marks no tool as open.
 */
public interface CloseToolsAction extends Function0 {
}
