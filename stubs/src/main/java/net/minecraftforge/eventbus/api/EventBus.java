// Stand-in of Forge's event bus: dispatches posted events to @SubscribeEvent methods by reflection.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EventBus {
	private final List<Map.Entry<Object, Method>> handlers = new ArrayList<>();

	/**
	 * A Class registers its static handlers, any other object its instance handlers.
	 */
	public synchronized void register(Object target) {
		boolean statics = target instanceof Class;
		// Methods with the wrong parameter count or a non-Event parameter are skipped silently
		// here, whereas Forge throws IllegalArgumentException.
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics && method.getParameterCount() == 1)
				handlers.add(new SimpleEntry<>(target, method));
		handlers.sort(Comparator.comparing(h -> h.getValue().getAnnotation(SubscribeEvent.class).priority()));
	}

	public synchronized void unregister(Object target) {
		handlers.removeIf(h -> h.getKey() == target);
	}

	public void post(Event event) {
		List<Map.Entry<Object, Method>> copy;
		synchronized (this) {
			copy = new ArrayList<>(handlers);
		}
		for (Map.Entry<Object, Method> handler : copy) {
			if (!handler.getValue().getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.getValue().invoke(handler.getKey(), event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
