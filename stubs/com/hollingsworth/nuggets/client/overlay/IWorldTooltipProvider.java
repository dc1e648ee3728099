// Stand-in for the nuggets library's IWorldTooltipProvider.
package com.hollingsworth.nuggets.client.overlay;

import java.util.List;
import net.minecraft.network.chat.Component;

public interface IWorldTooltipProvider {
    void getTooltip(List<Component> tooltip);
}
