// Stand-in for Brigadier's ParseResults.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;

/**
 * Unlike Brigadier's class, this stub has no getExceptions() for parse errors.
 */
public record ParseResults<S>(CommandContextBuilder<S> getContext, StringReader getReader) {
}
