"""Unpacks the AAR dependencies copied to target/aar, puts their classes on the class path
(target/classes) and links the app's and the libraries' resources with aapt into R classes
and target/resources.ap_, which Robolectric loads."""
import os, re, shutil, subprocess, zipfile, glob
T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

def fix(res):
    """Rewrites the newer resource syntax of current AARs into what aapt 1 reads."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for p in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
    for p in files:
        t = o = open(p, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(3):
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"/>', r'<attr name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        if os.path.basename(os.path.dirname(p)).startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)

def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

res_dirs, packages = [], []
for aar in sorted(glob.glob(f'{T}/aar/*.aar')):
    name = os.path.basename(aar)[:-4]
    out = f'{T}/aar/{name}'
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    if os.path.exists(f'{out}/classes.jar'):
        with zipfile.ZipFile(f'{out}/classes.jar') as z:
            z.extractall(f'{T}/classes')
    if os.path.isdir(f'{out}/res') and os.listdir(f'{out}/res'):
        fix(f'{out}/res')
        res_dirs += ['-S', f'{out}/res']
        packages.append(re.search(r'package="([^"]+)"', open(f'{out}/AndroidManifest.xml').read()).group(1))
os.makedirs(f'{T}/generated-sources/r', exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', f'{T}/generated-sources/r',
                '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', *res_dirs,
                '--extra-packages', ':'.join(packages), '-I', FRAMEWORK,
                '-F', f'{T}/resources.ap_'], check=True)
os.makedirs(f'{T}/classes/com/android/tools', exist_ok=True)
with open(f'{T}/classes/com/android/tools/test_config.properties', 'w') as f:
    f.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            f'android_resource_apk={os.path.abspath(T + "/resources.ap_")}\n'
            'android_custom_package=com.renrenex.layout.collagemaker.grid\n')
