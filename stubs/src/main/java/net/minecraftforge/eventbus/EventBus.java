// Plain stand-in for Forge's net.minecraftforge.eventbus.EventBus, not Forge's code.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass
                    && m.getParameterCount() == 1) {
                listeners.add(new Object[] { isClass ? null : target, m });
            }
        }
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order; Forge also orders them by priority.
        for (Object[] l : new ArrayList<>(listeners)) {
            Method m = (Method) l[1];
            if (m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(l[0], event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Listener " + m + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Always false: nothing here can cancel an event, whereas Forge returns whether it was
        // cancelled.
        return false;
    }
}
