package app;

/**
 * Injector of ApplicationClass; the application has no injected fields, so it declares no members.
 */
public interface ApplicationInjector {
}
