package sz.wl.module_mqtt.config;

/**
 * <h2>CredentialsProvider</h2>
 *
 * <p>用于向 MQTT 客户端提供认证信息。</p>
 *
 * <p>此接口允许用户在建立连接时动态提供用户名和密码。
 * 它允许灵活的凭据管理，例如在运行时从安全存储中获取凭据。</p>
 *
 * <p>实现类应返回有效的凭据，或者在没有用户名/密码的情况下返回 {@code null}。</p>
 */
public interface CredentialsProvider {
    /**
     * 获取当前用户名
     *
     * @return 用户名，如果未设置用户名，则返回 {@code null}
     */
    String username();

    /**
     * 获取当前密码
     *
     * @return 密码的字符数组，如果未设置密码，则返回 {@code null}
     */
    char[] password();

    /**
     * 返回一个不提供用户名和密码的默认空实现。
     *
     * @return 空的 CredentialsProvider 实例
     */
    static CredentialsProvider none() {
        // Both methods return null, so the connect options get neither a user name nor a password.
        return new CredentialsProvider() {
            @Override
            public String username() {
                return null;
            }

            @Override
            public char[] password() {
                return null;
            }
        };
    }
}
