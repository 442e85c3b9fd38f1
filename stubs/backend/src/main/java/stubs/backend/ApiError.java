package stubs.backend;

/**
 * A refused request: the HTTP status and the {code, message} body the app's repos read.
 */
final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
