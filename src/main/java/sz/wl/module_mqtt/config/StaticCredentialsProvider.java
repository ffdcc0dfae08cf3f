package sz.wl.module_mqtt.config;

/**
 * <h2>StaticCredentialsProvider</h2>
 *
 * <p>提供 MQTT 客户端的认证信息。</p>
 *
 * <p>
 * 该实现直接存储用户名和密码，并在请求时返回。适用于静态凭据管理的场景，比如使用固定的用户名和密码进行认证。
 * </p>
 */
public final class StaticCredentialsProvider implements CredentialsProvider {
    /**
     * 用户名
     */
    private final String user;

    /**
     * 密码
     */
    private final char[] pass;

    /**
     * 构造方法，初始化用户名和密码
     *
     * @param user 用户名
     * @param pass 密码（字符数组）
     */
    public StaticCredentialsProvider(String user, char[] pass) {
        this.user = user;
        // The array is stored by reference, so later changes made by the caller show up in
        // password().
        this.pass = pass;
    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    @Override
    public String username() {
        return user;
    }

    /**
     * 获取密码
     *
     * @return 密码（字符数组）
     */
    @Override
    public char[] password() {
        // Every call returns the same array instance.
        return pass;
    }
}
