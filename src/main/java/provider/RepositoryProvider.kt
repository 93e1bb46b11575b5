package provider

import com.galveria.airadio.http.remote.AcctRemoteDataSource
import com.galveria.airadio.repo.CfgRepository
import com.galveria.airadio.repo.CollectRepository

/**
 * Repositories and the account data source, each built on first use.
 */
object RepositoryProvider {
    private val cfgRepository = lazy { CfgRepository() }
    val collectRepository: Lazy<CollectRepository> = lazy { CollectRepository() }
    private val acctRemoteDataSource = lazy { AcctRemoteDataSource() }

    @JvmStatic
    fun appRepository(): CfgRepository = cfgRepository.value

    @JvmStatic
    fun remoteDataSource(): AcctRemoteDataSource = acctRemoteDataSource.value
}
