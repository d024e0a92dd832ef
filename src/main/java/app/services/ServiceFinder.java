package app.services;

public interface ServiceFinder {
    /**
     * Maps a service class to its ServiceInfo.
     */
    ServiceInfo findService(Class<?> service);
}
